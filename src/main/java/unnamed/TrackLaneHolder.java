package unnamed;

/**
 * The track lane holder type its users pass around; none of its members is called yet.
 */
public interface TrackLaneHolder {
}
