// Stand-in for the stream-processing host's topology context, not the host's code: the bolts here
// read nothing from it.
package org.apache.storm.task;

/**
 * Empty, unlike Storm's, which carries task and component details.
 */
public class TopologyContext {
}
