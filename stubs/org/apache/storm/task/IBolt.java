// Stand-in for the stream-processing host's bolt interface, not the host's code.
package org.apache.storm.task;

import java.util.Map;
import org.apache.storm.tuple.Tuple;

/**
 * Lacks cleanup, which Storm's IBolt has.
 */
public interface IBolt {
    void prepare(Map<?, ?> conf, TopologyContext context, OutputCollector collector);

    void execute(Tuple tuple);
}
