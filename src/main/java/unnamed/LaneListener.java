package unnamed;

/**
 * The lane listener type its users pass around; none of its members is called yet.
 */
public interface LaneListener {
}
