package unnamed;

/**
 * The paint target type its users pass around; none of its members is called yet.
 */
public interface PaintTarget {
}
