/*
 * Loads the Clojure namespace org.apache.storm.starter.clj.bolts into the runtime. The static
 * initializer first fills the const__ fields with vars, symbols and metadata maps. It then pushes
 * namespace and class-loader thread bindings, runs load, and pops those bindings in a finally
 * block. load switches into the namespace, runs its loading function, and binds each bolt-related
 * var to a function object after attaching metadata. Because of this, every field must be set
 * before load runs, and any failure inside load propagates unchanged as an unchecked throwable.
 */
package org.apache.storm.starter.clj;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * All state lives in public static fields shared between the init methods and load, so instances
 * carry nothing.
 */
public class bolts__init {
    /**
     * const__0 holds the clojure.core/in-ns var, and const__1 holds the symbol naming this
     * namespace.
     */
    public static Var const__0;
    public static AFn const__1;
    /**
     * const__617 is compared against const__1 in load to decide whether the transaction step runs.
     */
    public static AFn const__617;
    /**
     * Each Var field below is paired with the map field after it, which becomes that var's
     * metadata before its root is bound.
     */
    public static Var const__618;
    public static AFn const__622;
    public static Var const__623;
    public static AFn const__625;
    public static Var const__626;
    public static AFn const__628;
    public static Var const__629;
    public static AFn const__632;
    public static Var const__633;
    public static AFn const__636;
    public static Var const__637;
    public static AFn const__639;
    public static Var const__640;
    public static AFn const__642;
    public static Var const__643;
    public static AFn const__646;
    public static Var const__647;
    public static AFn const__649;
    public static Var const__650;
    public static AFn const__652;

    static {
        // These calls must come first, since load dereferences the fields they assign; running
        // load earlier would hit null fields.
        __init0();
        __init1();
        __init2();
        __init3();
        __init4();
        __init5();
        __init6();
        // This pushes thread bindings, so the matching popThreadBindings in finally is required;
        // without it, a failed load would leave the bindings on this thread.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("org.apache.storm.starter.clj.bolts__init").getClassLoader());

        try {
            load();
        } finally {
            Var.popThreadBindings();
        }

    }

    public bolts__init() {
    }

    public static void load() {
        try {
            ((IFn)const__0.getRawRoot()).invoke(const__1);
            new bolts$loading__6814__auto____267().invoke();
            // With the values assigned in __init0 and __init6, the two symbols have different
            // names, so equals is false and the transaction always runs here.
            if(!const__1.equals(const__617)) {
                LockingTransaction.runInTransaction(new bolts$fn__285());
            }

            // Metadata is set before bindRoot, so the var already carries its arglists and source
            // position when its value becomes visible; the same set-then-bind order repeats for
            // every var below.
            Var target = const__618;
            target.setMeta((IPersistentMap)const__622);
            target.bindRoot(new bolts$rolling_count_bolt__conf__());
            target = const__623;
            target.setMeta((IPersistentMap)const__625);
            target.bindRoot(new bolts$rolling_count_bolt__());
            target = const__626;
            target.setMeta((IPersistentMap)const__628);
            target.bindRoot(new bolts$rolling_count_bolt());
            target = const__629;
            target.setMeta((IPersistentMap)const__632);
            target.bindRoot(new bolts$update_rankings());
            // update-rankings is defined as a macro
            const__629.setMacro();
            target = const__633;
            target.setMeta((IPersistentMap)const__636);
            target.bindRoot(new bolts$intermediate_rankings_bolt__conf__());
            target = const__637;
            target.setMeta((IPersistentMap)const__639);
            target.bindRoot(new bolts$intermediate_rankings_bolt__());
            target = const__640;
            target.setMeta((IPersistentMap)const__642);
            target.bindRoot(new bolts$intermediate_rankings_bolt());
            target = const__643;
            target.setMeta((IPersistentMap)const__646);
            target.bindRoot(new bolts$total_rankings_bolt__conf__());
            target = const__647;
            target.setMeta((IPersistentMap)const__649);
            target.bindRoot(new bolts$total_rankings_bolt__());
            target = const__650;
            target.setMeta((IPersistentMap)const__652);
            target.bindRoot(new bolts$total_rankings_bolt());
        } catch (Throwable thrown) {
            // Routing through sneakyThrow0 lets load rethrow checked throwables without a throws
            // clause; the throw statement itself is never reached, because the helper throws
            // first.
            throw sneakyThrow0(thrown);
        }
    }

    public static void __init0() {
        // RT.var returns the named var, interning it in the given namespace if absent.
        const__0 = (Var)RT.var("clojure.core", "in-ns");
        const__1 = Symbol.intern(null, "org.apache.storm.starter.clj.bolts");
    }

    public static void __init1() {
    }

    public static void __init2() {
    }

    public static void __init3() {
    }

    public static void __init4() {
    }

    public static void __init5() {
    }

    public static void __init6() {
        const__617 = Symbol.intern(null, "clojure.core");
        const__618 = (Var)RT.var("org.apache.storm.starter.clj.bolts", "rolling-count-bolt__conf__");
        // Each map stores :arglists plus :line, :column and :file keys for source position; this
        // one records a single arglist of window-length and emit-frequency.
        const__622 = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "window-length"), Symbol.intern(null, "emit-frequency"))})), RT.keyword(null, "line"), 26, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "org/apache/storm/starter/clj/bolts.clj"});
        const__623 = (Var)RT.var("org.apache.storm.starter.clj.bolts", "rolling-count-bolt__");
        const__625 = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "window-length"), Symbol.intern(null, "emit-frequency"))})), RT.keyword(null, "line"), 26, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "org/apache/storm/starter/clj/bolts.clj"});
        const__626 = (Var)RT.var("org.apache.storm.starter.clj.bolts", "rolling-count-bolt");
        // The plain bolt vars get a variadic arglist of & args__739__auto__, unlike the fixed
        // two-argument arglists of their __conf__ and __ counterparts.
        const__628 = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "&"), Symbol.intern(null, "args__739__auto__"))})), RT.keyword(null, "line"), 26, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "org/apache/storm/starter/clj/bolts.clj"});
        const__629 = (Var)RT.var("org.apache.storm.starter.clj.bolts", "update-rankings");
        const__632 = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "tuple"), Symbol.intern(null, "collector"), Symbol.intern(null, "rankings"), Symbol.intern(null, "&"), Symbol.intern(null, "body"))})), RT.keyword(null, "line"), 47, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "org/apache/storm/starter/clj/bolts.clj"});
        const__633 = (Var)RT.var("org.apache.storm.starter.clj.bolts", "intermediate-rankings-bolt__conf__");
        const__636 = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "top-n"), Symbol.intern(null, "emit-frequency"))})), RT.keyword(null, "line"), 55, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "org/apache/storm/starter/clj/bolts.clj"});
        const__637 = (Var)RT.var("org.apache.storm.starter.clj.bolts", "intermediate-rankings-bolt__");
        const__639 = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "top-n"), Symbol.intern(null, "emit-frequency"))})), RT.keyword(null, "line"), 55, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "org/apache/storm/starter/clj/bolts.clj"});
        const__640 = (Var)RT.var("org.apache.storm.starter.clj.bolts", "intermediate-rankings-bolt");
        const__642 = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "&"), Symbol.intern(null, "args__739__auto__"))})), RT.keyword(null, "line"), 55, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "org/apache/storm/starter/clj/bolts.clj"});
        const__643 = (Var)RT.var("org.apache.storm.starter.clj.bolts", "total-rankings-bolt__conf__");
        const__646 = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "top-n"), Symbol.intern(null, "emit-frequency"))})), RT.keyword(null, "line"), 67, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "org/apache/storm/starter/clj/bolts.clj"});
        const__647 = (Var)RT.var("org.apache.storm.starter.clj.bolts", "total-rankings-bolt__");
        const__649 = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "top-n"), Symbol.intern(null, "emit-frequency"))})), RT.keyword(null, "line"), 67, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "org/apache/storm/starter/clj/bolts.clj"});
        const__650 = (Var)RT.var("org.apache.storm.starter.clj.bolts", "total-rankings-bolt");
        const__652 = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "&"), Symbol.intern(null, "args__739__auto__"))})), RT.keyword(null, "line"), 67, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "org/apache/storm/starter/clj/bolts.clj"});
    }

    // Rethrows any throwable without declaring it as checked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow0(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable object is thrown as-is
        // and callers catch its real type.
        throw (T) thrown;
    }
}
