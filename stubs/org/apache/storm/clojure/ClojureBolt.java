// Stand-in for the host's adapter that runs a bolt written in Clojure, not the host's code.
package org.apache.storm.clojure;

import clojure.lang.ISeq;
import clojure.lang.Var;
import java.util.Map;
import org.apache.storm.task.IBolt;
import org.apache.storm.task.OutputCollector;
import org.apache.storm.task.TopologyContext;
import org.apache.storm.tuple.Tuple;

/**
 * Storm's ClojureBolt also declares output fields and has cleanup; this stub has neither.
 */
public class ClojureBolt implements IBolt {
    private final Var fn;
    private final ISeq params;
    private final Map<?, ?> componentConf;
    private IBolt bolt;

    // The component config is what confFn gives for the params
    public ClojureBolt(Var fn, Var confFn, ISeq params) {
        this.fn = fn;
        this.params = params;
        this.componentConf = (Map<?, ?>) confFn.applyTo(params);
    }

    // Makes the bolt by applying fn to the params, and prepares it
    public void prepare(Map<?, ?> conf, TopologyContext context, OutputCollector collector) {
        bolt = (IBolt) fn.applyTo(params);
        bolt.prepare(conf, context, collector);
    }

    public void execute(Tuple tuple) {
        bolt.execute(tuple);
    }

    public Map<?, ?> getComponentConfiguration() {
        return componentConf;
    }
}
