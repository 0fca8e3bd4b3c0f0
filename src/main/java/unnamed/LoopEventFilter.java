/*
 * Each played-back event maps to position = origin + eventTime - startTime, and cursorTime tracks
 * where the last event ended on that timeline, starting at origin. With fillGaps, the gap before
 * each event, and at flushPending the gap up to origin + span, is filled by scheduling the
 * source's events over that range through the delegate. The combined filter keeps loopClipEvents
 * out of both the forwarded and the gap-filled events.
 */
package unnamed;

import java.util.Collection;

//! Moves event times from startTime to origin before handing the events to a
//! delegate; can also schedule the source's events that fall between them.
class LoopEventFilter implements EventScheduler {

	private double cursorTime;
	private final double startTime;
	private final double origin;
	private final double minDuration;
	private final double maxDuration;
	private final Filter filter;
	private final EventScheduler delegate;
	private final double span;
	private final boolean forwardEvents;
	private final boolean fillGaps;
	private final TimedEventSource source;
	private final Context dispatcher;
	private final boolean skipSilence;

	public LoopEventFilter(final double startTime,
						   final double originTime,
						   final Filter filter,
						   final double span,
						   final double minDuration,
						   final double maxDuration,
						   final boolean forwardEvents,
						   final boolean fillGaps,
						   final boolean skipSilence,
						   final EventScheduler delegate,
						   final TimedEventSource source,
						   final Context loopDispatcher,
						   final Collection loopClipEvents) {
		this.startTime = startTime;
		this.origin = originTime;
		this.span = span;
		this.cursorTime = origin;
		this.minDuration = minDuration;
		this.maxDuration = maxDuration;
		this.forwardEvents = forwardEvents;
		this.fillGaps = fillGaps;
		// Loop clip events are always rejected; any other event must also pass the given filter.
		this.filter = y -> !loopClipEvents.contains(y) && filter.accepts(y);
		this.delegate = delegate;
		this.source = source;
		this.dispatcher = loopDispatcher;
		this.skipSilence = skipSilence;
	}

	@Override
	public void eventWillBePlayedBack(final NumericSource event,
									  final double eventTime,
									  final double inPadding,
									  final double outPadding,
									  final double gain,
									  final double tuning,
									  final boolean isCut) {
		// With startTime 10 and origin 2, an event at 13 lands at 5.
		final double position = origin + eventTime - startTime;
		if (fillGaps && position > cursorTime) {
			// A negative inPadding widens the gap by its size, e.g. a gap of 3 with inPadding -0.5
			// gives a duration of 3.5.
			double duration = position - cursorTime - Math.min(inPadding, 0.);
			// Maps cursorTime back to the parent timeline, the inverse of the position mapping;
			// the min and max bounds are then narrowed to the gap's span there.
			final double parentTime = startTime + (cursorTime - origin);
			final boolean forTillEnd = false;
			final double minDuration = Math.max(this.minDuration, parentTime);
			final double maxDuration = Math.min(this.maxDuration, parentTime + duration);
			EventListUtils.scheduleEvents(source.getEventIteratorForTimeRange(cursorTime, cursorTime + duration), cursorTime, duration, parentTime, minDuration, maxDuration, forTillEnd, delegate, filter, skipSilence);
		}

		if (forwardEvents && filter.accepts(event)) {
			delegate.eventWillBePlayedBack(event, eventTime, inPadding, outPadding,
					gain, tuning, isCut);
		}
		// The next gap starts after this event's out padding.
		cursorTime = position + outPadding;
	}

	@Override
	public void flushPending() {
		final double end = origin + span;
		// Nothing is scheduled if events already reached the end.
		if (fillGaps && end > cursorTime) {
			double duration = end - cursorTime;
			final double parentTime = startTime + (cursorTime - origin);
			final double minDuration = Math.max(this.minDuration, parentTime);
			final double maxDuration = Math.min(this.maxDuration, parentTime + duration);
			final boolean forTillEnd = false;
			EventListUtils.scheduleEvents(source.getEventIteratorForTimeRange(cursorTime, cursorTime + duration), cursorTime, duration, parentTime, minDuration, maxDuration, forTillEnd, delegate, filter, skipSilence);

		}
	}
}
