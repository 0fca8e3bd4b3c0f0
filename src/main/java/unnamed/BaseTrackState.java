package unnamed;

/**
 * The base track state type its users pass around; none of its members is called yet.
 */
public interface BaseTrackState {
}
