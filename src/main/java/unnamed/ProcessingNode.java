package unnamed;

/**
 * A node of the latency graph: a device or chain that can be enabled, bypassed or nested inside
 * another.
 */
public interface ProcessingNode {

    Object findAncestor(Class type);
    boolean isBypassed();
    boolean isEnabled();
    boolean isNested();
}
