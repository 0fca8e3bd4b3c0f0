package unnamed;

/**
 * A node of the latency graph where paths end, so that the graph puts no delay after it. The
 * graph recognises it by its type; it declares no members.
 */
public interface TerminalNode {
}
