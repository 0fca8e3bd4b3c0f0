package unnamed;

/**
 * What a lane's action handler hands the lane's actions to: the lane built for a cursor and the
 * provider of its spec.
 */
public class LaneHandler {
	private final TrackLaneBase lane;
	private final LaneSpecProvider provider;

	public LaneHandler(final TrackLaneBase lane, final LaneSpecProvider provider) {
		this.lane = lane;
		this.provider = provider;
	}
}
