/*
 * Commutes conj of the namespace symbol onto the set in the *loaded-libs* ref; invoke only
 * forwards to invokeStatic.
 */
package org.apache.storm.starter.clj;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** Adds the namespace to clojure.core/*loaded-libs*, so that a second require does not load it again. */
public final class bolts$fn__285 extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "commute");
    public static final Var const__1 = RT.var("clojure.core", "*loaded-libs*");
    public static final Var const__2 = RT.var("clojure.core", "conj");
    public static final AFn const__3 = Symbol.intern(null, "org.apache.storm.starter.clj.bolts");

    public static Object invokeStatic() {
        // get() takes the Var's current value, which is the ref itself; commute must run inside a
        // Clojure transaction and returns the ref's new set.
        return ((IFn) const__0.getRawRoot()).invoke(const__1.get(), const__2.getRawRoot(), const__3);
    }

    public Object invoke() {
        return invokeStatic();
    }
}
