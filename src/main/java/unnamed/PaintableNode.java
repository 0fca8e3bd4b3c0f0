package unnamed;

/**
 * The paintable node type its users pass around; none of its members is called yet.
 */
public interface PaintableNode {
}
