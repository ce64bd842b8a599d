/*
 * Expands to (do (if (isTick tuple) (.emit collector [(deref rankings)]) (do body...)) (.ack
 * collector tuple)). Clojure passes &form and &env to every macro, and this one does not use them.
 */
package org.apache.storm.starter.clj;

import clojure.lang.AFn;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Symbol;

/**
 * The update-rankings macro: on a tick tuple, emits [@rankings] through collector, else runs body;
 * either way then acks the tuple. Its symbols are qualified, so that it expands in any namespace.
 */
public final class bolts$update_rankings extends RestFn {
    public static final AFn const__0 = Symbol.intern(null, "do");
    public static final AFn const__1 = Symbol.intern(null, "if");
    public static final AFn const__2 = Symbol.intern("org.apache.storm.utils.TupleUtils", "isTick");
    /**
     * .emit and .ack stay unqualified because they are interop calls on whatever collector the
     * caller passes.
     */
    public static final AFn const__3 = Symbol.intern(null, ".emit");
    public static final AFn const__4 = Symbol.intern("clojure.core", "deref");
    public static final AFn const__5 = Symbol.intern(null, ".ack");

    public static Object invokeStatic(Object _AMPERSAND_form, Object _AMPERSAND_env, Object tuple, Object collector, Object rankings, ISeq body) {
        return RT.list(const__0,
                RT.list(const__1, RT.list(const__2, tuple),
                        RT.list(const__3, collector, RT.vector(RT.list(const__4, rankings))),
                        RT.cons(const__0, body)),
                RT.list(const__5, collector, tuple));
    }

    public Object doInvoke(Object _AMPERSAND_form, Object _AMPERSAND_env, Object tuple, Object collector, Object rankings, Object body) {
        return invokeStatic(_AMPERSAND_form, _AMPERSAND_env, tuple, collector, rankings, (ISeq) body);
    }

    public int getRequiredArity() {
        // Counts &form, &env, tuple, collector and rankings; any further args become body.
        return 5;
    }
}
