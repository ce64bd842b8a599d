// Stand-in for the stream-processing host's tuple, not the host's code.
package org.apache.storm.tuple;

import java.util.List;

/**
 * A class here; Storm's Tuple is an interface.
 */
public class Tuple {
    public final String sourceComponent;
    public final String sourceStreamId;
    private final List<?> values;

    public Tuple(String sourceComponent, String sourceStreamId, List<?> values) {
        this.sourceComponent = sourceComponent;
        this.sourceStreamId = sourceStreamId;
        this.values = values;
    }

    public Object getValue(int i) {
        return values.get(i);
    }
}
