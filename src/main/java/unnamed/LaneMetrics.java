package unnamed;

/**
 * Where a track's lanes start and end across the timeline, as values a lane's place is bound to,
 * and the priority of the lanes' action handlers (TrackLaneBuilder).
 */
public class LaneMetrics {
	private final KeyHandle startX;
	private final KeyHandle endX;
	private final int priority;

	public LaneMetrics(final KeyHandle startX, final KeyHandle endX, final int priority) {
		this.startX = startX;
		this.endX = endX;
		this.priority = priority;
	}

	public KeyHandle getStartX() {
		return startX;
	}

	public KeyHandle getEndX() {
		return endX;
	}

	public int getPriority() {
		return priority;
	}
}
