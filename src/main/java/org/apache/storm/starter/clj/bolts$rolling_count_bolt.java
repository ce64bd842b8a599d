/*
 * Builds the rolling count bolt. The public RestFn packs the bolt and conf vars, with its args,
 * into a ClojureBolt. The conf function, which the rankings bolts inherit too, asks for a tick
 * every emit-frequency seconds. The bolt adds one to an object's current slot for each tuple; on
 * each tick it emits every total and clears the oldest slot.
 */
package org.apache.storm.starter.clj;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.LongStream;
import org.apache.storm.clojure.ClojureBolt;
import org.apache.storm.task.IBolt;
import org.apache.storm.task.OutputCollector;
import org.apache.storm.task.TopologyContext;
import org.apache.storm.tuple.Tuple;
import org.apache.storm.utils.TupleUtils;

/** rolling-count-bolt: the bolt as the host takes it. */
public final class bolts$rolling_count_bolt extends RestFn {
    public static final Var const__0 = RT.var("org.apache.storm.starter.clj.bolts", "rolling-count-bolt__");
    public static final Var const__1 = RT.var("org.apache.storm.starter.clj.bolts", "rolling-count-bolt__conf__");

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

/** rolling-count-bolt__conf__, and the other bolts' too: a tick every emit-frequency seconds. */
class bolts$rolling_count_bolt__conf__ extends AFunction {
    public static Object invokeStatic(Object window_length, Object emit_frequency) {
        // Only the tick frequency goes in: (60, 10) gives {topology.tick.tuple.freq.secs 10}.
        return RT.map("topology.tick.tuple.freq.secs", emit_frequency);
    }

    public Object invoke(Object window_length, Object emit_frequency) {
        return invokeStatic(window_length, emit_frequency);
    }
}

/** rolling-count-bolt__: the bolt, counting in window-length / emit-frequency slots. */
final class bolts$rolling_count_bolt__ extends AFunction {
    public static Object invokeStatic(Object window_length, Object emit_frequency) {
        // This is integer division: 60 and 10 give 6 slots, and 25 and 10 give 2. A window shorter
        // than the frequency gives 0 slots, on which counting and ticks throw, and a zero
        // frequency throws here.
        return new bolts$rolling_count_bolt__$reify(RT.intCast(window_length) / RT.intCast(emit_frequency));
    }

    public Object invoke(Object window_length, Object emit_frequency) {
        return invokeStatic(window_length, emit_frequency);
    }
}

final class bolts$rolling_count_bolt__$reify implements IBolt {
    // Each object's counts, one per slot; head is the slot that counts now
    private final Map<Object, long[]> counts = new LinkedHashMap<>();
    private final int slots;
    /**
     * Index of the slot now counting, from 0 to slots-1; each tick moves it up by one, wrapping
     * round.
     */
    private int head;
    private OutputCollector collector;

    bolts$rolling_count_bolt__$reify(int slots) {
        this.slots = slots;
    }

    public void prepare(Map<?, ?> conf, TopologyContext context, OutputCollector collector) {
        this.collector = collector;
    }

    // On a tick, emits [obj count] over the whole window, then clears the oldest slot to count next
    public void execute(Tuple tuple) {
        if (TupleUtils.isTick(tuple)) {
            counts.forEach((obj, slot) -> collector.emit(PersistentVector.create(obj, LongStream.of(slot).sum())));
            head = (head + 1) % slots;
            // With window 2 and frequency 1, a and a fill slot 0. The first tick moves head to 1,
            // where b lands. The next tick clears slot 0, which drops a, and the tick after that
            // drops b.
            counts.values().removeIf(slot -> {
                slot[head] = 0;
                return LongStream.of(slot).sum() == 0;
            });
        } else {
            // A first sighting gets a zeroed array. Keys match by equals, and objects are emitted
            // in the order they were first seen.
            counts.computeIfAbsent(tuple.getValue(0), obj -> new long[slots])[head]++;
        }
        collector.ack(tuple);
    }
}
