package unnamed;

/**
 * The track item state type its users pass around; none of its members is called yet.
 */
public interface TrackItemState {
}
