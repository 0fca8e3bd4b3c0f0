package unnamed;

/**
 * The number target type its users pass around; none of its members is called yet.
 */
public interface NumberTarget {
}
