/*
 * Splits an audio event's span within one output frame into segments, one per gap between
 * consecutive lane events on the note clip's timeline. Each segment is tagged with the lane event
 * before it, or null if there is none.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

class LaneSegmentBuilder extends EventSegmentBuilder {
	public LaneSegmentBuilder() {
	}

	@Override
	protected void addSegments(final Output pOutput, final List pResult, final AudioEvent pEvent, final int pFrameNo, final double pEventTime, final double pSourceTimeToEventStart, final double pFrameTime) {
		final List laneEvents = ((NoteClip2) pEvent.getParent()).getTimeline().getLaneEvents();
		double startSourceTime = pEvent.sourceToTime(pSourceTimeToEventStart, pEvent.getTimeScale(), pEventTime);
		// The lane list must be sorted by TimeComparator for this search. A miss returns minus the
		// insertion point minus one: a start between indexes 1 and 2 gives -3, which the next step
		// turns into 2.
		int i = Collections.binarySearch(laneEvents, Double.valueOf(startSourceTime), TimeComparator.getInstance());
		if (i < 0) {
			i = -i - 1;
		}
		double lastTime = startSourceTime;
		final double endTime = Math.min(pEventTime + pFrameTime, pOutput.getEnd());
		double displayEventTime = pEventTime;
		for (; i < laneEvents.size(); ++i) {
			final PercentValueParameter lane = (PercentValueParameter)laneEvents.get(i);
			final double t = lane.getTime();
			if (t > lastTime) {
				final double t0 = EventListUtils.toEventTime(pEvent, lastTime, false);
				final double t1 = EventListUtils.toEventTime(pEvent, t, false);
				// Skips intervals that end at or before the event's source offset. An interval
				// straddling that offset is clipped by the max below.
				if (t0 >= pSourceTimeToEventStart || t1 > pSourceTimeToEventStart) {
					displayEventTime = pEventTime + Math.max(0, t0 - pSourceTimeToEventStart);
					final double x1 = Math.min(pEventTime + pFrameTime, pEventTime + t1 - pSourceTimeToEventStart);
					if (displayEventTime >= endTime) {
						break;
					}
					// At index 0 there is no earlier lane event, so null is passed.
					this.addSegment(pOutput, pResult, displayEventTime, x1, i > 0 ? (PercentValueParameter)laneEvents.get(i - 1) : null);
					displayEventTime = x1;
				}
			}
			lastTime = t;
		}
		// Covers the stretch from the last handled lane event up to endTime. An empty lane list
		// yields no segments at all.
		if (displayEventTime < endTime && !laneEvents.isEmpty()) {
			this.addSegment(pOutput, pResult, displayEventTime, endTime, (PercentValueParameter)laneEvents.get(laneEvents.size() - 1));
		}
	}
}
