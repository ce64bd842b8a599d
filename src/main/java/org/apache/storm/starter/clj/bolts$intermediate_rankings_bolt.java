/*
 * Builds the intermediate rankings bolt and the rankings bolt that it shares with the total one.
 * The public RestFn packs the bolt and conf vars, with its args, into a ClojureBolt. The conf is
 * rolling-count's tick map. The bolt is a rankings reify: it folds each tuple into the rankings
 * held in its atom and emits them on ticks.
 */
package org.apache.storm.starter.clj;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.ISeq;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.apache.storm.clojure.ClojureBolt;
import org.apache.storm.task.IBolt;
import org.apache.storm.task.OutputCollector;
import org.apache.storm.task.TopologyContext;
import org.apache.storm.tuple.Tuple;
import org.apache.storm.utils.TupleUtils;

/** intermediate-rankings-bolt: the bolt as the host takes it. */
public final class bolts$intermediate_rankings_bolt extends RestFn {
    public static final Var const__0 = RT.var("org.apache.storm.starter.clj.bolts", "intermediate-rankings-bolt__");
    public static final Var const__1 = RT.var("org.apache.storm.starter.clj.bolts", "intermediate-rankings-bolt__conf__");

    public static Object invokeStatic(ISeq args) {
        return new ClojureBolt(const__0, const__1, args);
    }

    public Object doInvoke(Object args) {
        return invokeStatic((ISeq) args);
    }

    public int getRequiredArity() {
        // There are no fixed args, so everything lands in the rest seq. That seq must hold top-n
        // and then emit-frequency, because the conf and bolt functions shown each take exactly
        // two.
        return 0;
    }
}

final class bolts$intermediate_rankings_bolt__conf__ extends bolts$rolling_count_bolt__conf__ {
}

/** intermediate-rankings-bolt__: the bolt, ranking [obj count] tuples. */
final class bolts$intermediate_rankings_bolt__ extends AFunction {
    public static Object invokeStatic(Object top_n, Object emit_frequency) {
        // false makes each tuple's fields 0 and 1 into one [obj count] entry.
        return new bolts$rankings_bolt__$reify(RT.intCast(top_n), false);
    }

    public Object invoke(Object top_n, Object emit_frequency) {
        return invokeStatic(top_n, emit_frequency);
    }
}

/** The bolt of both rankings bolts; a total one takes tuples that hold rankings. */
final class bolts$rankings_bolt__$reify implements IBolt {
    // A vector of [obj count], highest count first, at most top-n long
    private final Atom rankings = new Atom(PersistentVector.EMPTY);
    private final int topN;
    /**
     * When true, field 0 is a whole list of [obj count] entries, as another rankings bolt emits.
     */
    private final boolean total;
    private OutputCollector collector;

    bolts$rankings_bolt__$reify(int topN, boolean total) {
        this.topN = topN;
        this.total = total;
    }

    public void prepare(Map<?, ?> conf, TopologyContext context, OutputCollector collector) {
        this.collector = collector;
    }

    // The compiled form of update-rankings's expansion
    public void execute(Tuple tuple) {
        if (TupleUtils.isTick(tuple)) {
            // create gets one argument, so the emitted values are [rankings]; ticks leave the atom
            // as it is.
            collector.emit(PersistentVector.create(rankings.deref()));
        } else {
            rankings.reset(rank((List<?>) rankings.deref(),
                    total ? (List<?>) tuple.getValue(0) : List.of(RT.vector(tuple.getValue(0), tuple.getValue(1)))));
        }
        collector.ack(tuple);
    }

    // Each entry's count replaces any older count of its obj; then the top-n by count are kept
    private Object rank(List<?> old, List<?> entries) {
        // Insertion order puts old entries first; put on an existing key keeps that key's place,
        // and the stable sort keeps this order among equal counts.
        Map<Object, Number> counts = new LinkedHashMap<>();
        for (List<?> each : List.of(old, entries)) {
            each.forEach(entry -> counts.put(RT.nth(entry, 0), (Number) RT.nth(entry, 1)));
        }
        // With top-n 2, a 3, b 2 and c 1 leave [[a 3] [b 2]] and c is forgotten; a later a 1
        // replaces a's 3, giving [[b 2] [a 1]].
        return PersistentVector.create(counts.entrySet().stream()
                .sorted(Comparator.comparingLong(entry -> -entry.getValue().longValue()))
                .limit(topN).map(entry -> RT.vector(entry.getKey(), entry.getValue())).toArray());
    }
}
