/*
 * Refers clojure.core into the current namespace while Compiler.LOADER is bound to the class
 * loader that loaded these compiled classes.
 */
package org.apache.storm.starter.clj;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** The body of the namespace's ns form: refers clojure.core, loading through this class's loader. */
public final class bolts$loading__6814__auto____267 extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "refer");
    public static final AFn const__1 = Symbol.intern(null, "clojure.core");

    public static Object invokeStatic() {
        // Each push needs a pop on the same thread; the finally pops even when refer throws, so
        // the binding never outlives the call.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, bolts$loading__6814__auto____267.class.getClassLoader()));
        try {
            return ((IFn) const__0.getRawRoot()).invoke(const__1);
        } finally {
            Var.popThreadBindings();
        }
    }

    public Object invoke() {
        return invokeStatic();
    }
}
