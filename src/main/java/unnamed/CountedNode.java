package unnamed;

/**
 * A node that counts towards a total: a counting visitor adds its count when it leaves the node.
 */
public interface CountedNode {
    int getCount();
}
