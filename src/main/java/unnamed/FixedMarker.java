package unnamed;

/**
 * The fixed marker type its users pass around; none of its members is called yet.
 */
public interface FixedMarker {
}
