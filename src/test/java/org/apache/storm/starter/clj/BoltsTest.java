/*
 * Tests the compiled bolts namespace through Clojure's Java API, against the stub host classes.
 * require loads the namespace once for the class. run builds a bolt from its public var, checks
 * the conf map, prepares the bolt with a recording collector, feeds it tuples and returns what it
 * emitted.
 */
package org.apache.storm.starter.clj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import clojure.java.api.Clojure;
import clojure.lang.Atom;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.Var;
import java.io.StringReader;
import java.util.List;
import java.util.Map;
import org.apache.storm.clojure.ClojureBolt;
import org.apache.storm.task.OutputCollector;
import org.apache.storm.task.TopologyContext;
import org.apache.storm.tuple.Tuple;
import org.junit.BeforeClass;
import org.junit.Test;

public class BoltsTest {
    static final String NS = "org.apache.storm.starter.clj.bolts";
    static final Tuple TICK = new Tuple("__system", "__tick", List.of());

    @BeforeClass
    public static void require() {
        Clojure.var("clojure.core", "require").invoke(Clojure.read(NS));
    }

    static Tuple tuple(Object... values) {
        return new Tuple("spout", "default", List.of(values));
    }

    // Runs the tuples through the bolt as the host would; returns what it emitted
    static List<List<?>> run(String name, int param, int emitFrequency, Tuple... tuples) {
        // The ints are boxed to Integer and reach both the conf and bolt functions as the rest
        // args.
        ClojureBolt bolt = (ClojureBolt) Clojure.var(NS, name).invoke(param, emitFrequency);
        assertEquals(Map.of("topology.tick.tuple.freq.secs", emitFrequency), bolt.getComponentConfiguration());
        OutputCollector collector = new OutputCollector();
        bolt.prepare(Map.of(), new TopologyContext(), collector);
        for (Tuple tuple : tuples) {
            bolt.execute(tuple);
        }
        // Every tuple, ticks included, must be acked exactly once, in arrival order.
        assertEquals(List.of(tuples), collector.acked);
        return collector.emitted;
    }

    @Test
    public void namespaceLoads() {
        assertTrue(((Var) Clojure.var(NS, "update-rankings")).isMacro());
        // map resolves here only if the ns body referred clojure.core.
        assertNotNull(Clojure.var("clojure.core", "ns-resolve").invoke(Clojure.read(NS), Clojure.read("map")));
    }

    @Test
    public void rollingCountEmitsWindowCountsAndRollsObjectsOut() {
        // There are two slots: a's count of 2 is emitted at the first two ticks, and b's 1,
        // counted after the first tick, at the second and third.
        assertEquals(List.of(List.of("a", 2L), List.of("a", 2L), List.of("b", 1L), List.of("b", 1L)),
                run("rolling-count-bolt", 2, 1, tuple("a"), tuple("a"), TICK, tuple("b"), TICK, TICK));
    }

    @Test
    public void intermediateRankingsCutToTopNAndTakeNewerCounts() {
        // a 3 and b 2 cut c, then a 1 replaces a's 3. Counts stay Integer, because rank returns
        // the Number it read.
        assertEquals(List.of(List.of(List.of(List.of("b", 2), List.of("a", 1)))),
                run("intermediate-rankings-bolt", 2, 1, tuple("a", 3), tuple("b", 2), tuple("c", 1), tuple("a", 1), TICK));
    }

    @Test
    public void totalRankingsMergeTheRankingsThatTheyGet() {
        // b 2 is cut from the merged a 3, b 2 and c 5.
        assertEquals(List.of(List.of(List.of(List.of("c", 5), List.of("a", 3)))),
                run("total-rankings-bolt", 2, 1, tuple(List.of(List.of("a", 3), List.of("b", 2))), tuple(List.of(List.of("c", 5))), TICK));
    }

    @Test
    public void updateRankingsExpandsInAnotherNamespace() {
        // Compiling in another namespace checks that the expansion's qualified symbols resolve
        // outside bolts.
        IFn update = (IFn) Compiler.load(new StringReader(
                "(ns macro-user) (fn [t c r] (" + NS + "/update-rankings t c r (reset! r \"ranked\")))"));
        OutputCollector collector = new OutputCollector();
        Tuple tuple = tuple("a");
        // On the non-tick tuple, body resets the atom and nothing is emitted; the tick then emits
        // the second atom's value in a one-element vector.
        update.invoke(tuple, collector, new Atom(null));
        update.invoke(TICK, collector, new Atom("ranked"));
        assertEquals(List.of(List.of("ranked")), collector.emitted);
        assertEquals(List.of(tuple, TICK), collector.acked);
    }
}
