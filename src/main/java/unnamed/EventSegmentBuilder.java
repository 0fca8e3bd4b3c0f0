package unnamed;

import java.util.List;

/**
 * Splits an audio event into segments, each a span of output time tagged with the lane event in
 * effect over it (LaneSegmentBuilder cuts at each lane event's time).
 */
abstract class EventSegmentBuilder {

	/** One span of the output, from start to end, with the lane event in effect (null for none). */
	static final class Segment {
		private final double start;
		private final double end;
		private final PercentValueParameter laneEvent;

		Segment(final double start, final double end, final PercentValueParameter laneEvent) {
			this.start = start;
			this.end = end;
			this.laneEvent = laneEvent;
		}

		double getStart() {
			return start;
		}

		double getEnd() {
			return end;
		}

		PercentValueParameter getLaneEvent() {
			return laneEvent;
		}
	}

	/**
	 * Adds to the result the segments of the event that fall in one frame: the frame starts at the
	 * event time and lasts the frame time; the source time is the event's offset into its source.
	 */
	protected abstract void addSegments(Output pOutput, List pResult, AudioEvent pEvent, int pFrameNo, double pEventTime, double pSourceTimeToEventStart, double pFrameTime);

	/** Adds the segment from start to end of the output, with its lane event. */
	protected void addSegment(final Output pOutput, final List pResult, final double start, final double end, final PercentValueParameter laneEvent) {
		pResult.add(new Segment(start, end, laneEvent));
	}
}
