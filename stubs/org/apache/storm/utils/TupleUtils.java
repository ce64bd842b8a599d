// Stand-in for the stream-processing host's tuple helpers, not the host's code.
package org.apache.storm.utils;

import org.apache.storm.tuple.Tuple;

public class TupleUtils {
    // The host sends its ticks from its system component on the tick stream
    public static boolean isTick(Tuple tuple) {
        return "__system".equals(tuple.sourceComponent) && "__tick".equals(tuple.sourceStreamId);
    }
}
