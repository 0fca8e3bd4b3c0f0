/*
 * Checks a graph of named nodes joined by one-way connections. hasPath only follows connections
 * forward. levelOf counts the longest chain of connections that ends at a node, and reads the
 * graph as it stands at the time of the call.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class SignalGraphTest {

    @Test
    void pathFollowsTheSignalDirectionOnly() {
        final SignalGraph graph = new SignalGraph(false);
        graph.connect("input", "chain");
        graph.connect("chain", "mixer");
        graph.addNode("other");
        assertTrue(graph.hasPath("input", "mixer"));
        assertFalse(graph.hasPath("mixer", "input"));
        assertFalse(graph.hasPath("other", "mixer"));
        // A node that was never added yields no path rather than an error.
        assertFalse(graph.hasPath("input", "unknown"));
    }

    @Test
    void levelIsTheLongestChainLeadingToTheNode() {
        final SignalGraph graph = new SignalGraph(true);
        graph.connect("input", "chain");
        graph.connect("chain", "preFader");
        graph.connect("preFader", "postFader");
        graph.connect("input", "postFader");
        // The longest chain is input, chain, preFader, postFader, which is three links, so the
        // direct input-to-postFader link (one link) does not decide the level.
        assertEquals(3, graph.levelOf("postFader"));
        // With true as the second argument the same node reads 2, one less than the one-argument
        // form.
        assertEquals(2, graph.levelOf("postFader", true));
        assertEquals(0, graph.levelOf("input", true));
        assertEquals(0, graph.levelOf("unknown"));
        // A new connection changes the levels read before it.
        graph.connect("sidechain", "input");
        // The sidechain-to-input link puts one more link ahead of the whole chain, so 3 becomes 4.
        assertEquals(4, graph.levelOf("postFader"));
    }

    @Test
    void feedbackLoopDoesNotHangTheLevel() {
        final SignalGraph graph = new SignalGraph(false);
        graph.connect("a", "b");
        graph.connect("b", "a");
        assertTrue(graph.hasPath("a", "a"));
        // With a loop there is no longest chain; the test asks only that the call returns and
        // gives a positive level.
        assertTrue(graph.levelOf("b") > 0);
    }
}
