package unnamed;

/**
 * The marker surface type its users pass around; none of its members is called yet.
 */
public interface MarkerSurface {
}
