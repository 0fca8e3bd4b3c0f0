package unnamed;

/**
 * The boundary type its users pass around; none of its members is called yet.
 */
public interface Boundary {
}
