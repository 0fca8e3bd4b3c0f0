package unnamed;

/**
 * The direction type its users pass around; none of its members is called yet.
 */
public interface Direction {
}
