/*
 * Builds the total rankings bolt: a ClojureBolt over its bolt and conf vars, with rolling-count's
 * tick map as its conf and the shared rankings reify, in total mode, as its bolt.
 */
package org.apache.storm.starter.clj;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;
import org.apache.storm.clojure.ClojureBolt;

/** total-rankings-bolt: the bolt as the host takes it. */
public final class bolts$total_rankings_bolt extends RestFn {
    public static final Var const__0 = RT.var("org.apache.storm.starter.clj.bolts", "total-rankings-bolt__");
    public static final Var const__1 = RT.var("org.apache.storm.starter.clj.bolts", "total-rankings-bolt__conf__");

    public static Object invokeStatic(ISeq args) {
        return new ClojureBolt(const__0, const__1, args);
    }

    public Object doInvoke(Object args) {
        return invokeStatic((ISeq) args);
    }

    public int getRequiredArity() {
        return 0;
    }
}

final class bolts$total_rankings_bolt__conf__ extends bolts$rolling_count_bolt__conf__ {
}

/** total-rankings-bolt__: the bolt, ranking the rankings that it gets. */
final class bolts$total_rankings_bolt__ extends AFunction {
    public static Object invokeStatic(Object top_n, Object emit_frequency) {
        // true makes field 0 a list of entries: with top-n 2, [[a 3] [b 2]] followed by [[c 5]]
        // rank as [[c 5] [a 3]].
        return new bolts$rankings_bolt__$reify(RT.intCast(top_n), true);
    }

    public Object invoke(Object top_n, Object emit_frequency) {
        return invokeStatic(top_n, emit_frequency);
    }
}
