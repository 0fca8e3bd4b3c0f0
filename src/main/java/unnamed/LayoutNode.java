package unnamed;

/**
 * The layout node type its users pass around; none of its members is called yet.
 */
public interface LayoutNode {
}
