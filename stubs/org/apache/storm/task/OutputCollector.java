// Stand-in for the stream-processing host's output collector, not the host's code: it keeps what a
// bolt emitted and acked, for the host to hand on.
package org.apache.storm.task;

import java.util.ArrayList;
import java.util.List;
import org.apache.storm.tuple.Tuple;

/**
 * Records only; Storm's emit sends, returning task ids.
 */
public class OutputCollector {
    public final List<List<?>> emitted = new ArrayList<>();
    public final List<Tuple> acked = new ArrayList<>();

    public void emit(List<?> values) {
        emitted.add(values);
    }

    public void ack(Tuple tuple) {
        acked.add(tuple);
    }
}
