package unnamed;

import com.drarovan.flt.document.core.iface.TimelineEditor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.stream.Stream;

public class EventListUtils
{
    public final static Helper HELPER = new Helper();

    /**
     * The value of a clip's lane at a time of the timeline: the lane is read at that time within
     * the clip lying there (counted from the clip's time), or at the time itself when none does.
     */
    public static double computeLaneValue(final TimelineBase timeline, final double time, final AutomationLaneBase lane)
    {
        final Object clip = timeline.getClipAt(time);
        final double offset = clip instanceof Breakpoint3 ? ((Breakpoint3) clip).getTime() : 0.0;
        return lane.valueAt(time - offset, false);
    }

    public static List<CurveRef> eventsAfter(final List<? extends CurveRef> events, final double time)
    {
        // lastIndexAtOrBefore is a linear scan from the end, so this is O(n) and does not require
        // sorting by binary search.
        final int lastIndex = lastIndexAtOrBefore(events, time);
        final int size = events.size();
        // No event starts at or before time, so every event counts as after it and a copy of the
        // whole list is returned.
        if (lastIndex < 0)
        {
            return new ArrayList<CurveRef>(events);
        }
        // The lastIndex < 0 case is already handled above; here only the case where the last event
        // is the final one, leaving nothing after it, yields an empty list.
        if (lastIndex < 0 || lastIndex >= size - 1)
        {
            return Collections.emptyList();
        }
        final List<CurveRef> result = new ArrayList<>(size - lastIndex - 1);
        for (int i = lastIndex + 1; i < size; i++)
        {
            result.add(events.get(i));
        }
        return result;
    }

    public static List<? extends CurveRef> eventsFromTime(final List<? extends CurveRef> events,
            final double time)
    {
        // indexOf finds the first element equal to nextEvent, so the list should not hold the same
        // event twice before it or the range will start too early.
        final CurveRef nextEvent = eventAfterTime(events, time);
        if (nextEvent != null)
        {
            // indexOf is a linear scan, so this method is O(n) even though the lookup itself uses
            // binary search.
            final int fromIndex = events.indexOf(nextEvent);
            final int size = events.size();
            final List<CurveRef> result = new ArrayList<>(size - fromIndex);
            for (int i = fromIndex; i < size; i++)
            {
                result.add(events.get(i));
            }
            return result;
        }
        return Collections.emptyList();
    }

    public static List<? extends CurveRef> eventsThroughPrevious(final List<? extends CurveRef> events,
            final double time)
    {
        // eventBeforeStrict returns the event directly before the first event starting at or after
        // time, so an event starting exactly at time is not included.
        final CurveRef previousEvent = eventBeforeStrict(events, time);
        if (previousEvent != null)
        {
            final int index = events.indexOf(previousEvent);
            final List<CurveRef> result = new ArrayList<>(index + 1);
            for (int i = 0; i <= index; i++)
            {
                result.add(events.get(i));
            }
            return result;
        }
        return Collections.emptyList();
    }

    public static List<? extends CurveRef> eventsThroughLastAtOrBefore(
            final List<? extends CurveRef> events,
            final double time)
    {
        final int lastIndex = lastIndexAtOrBefore(events, time);
        if (lastIndex >= 0)
        {
            final List<CurveRef> result = new ArrayList<>(lastIndex + 1);
            for (int i = 0; i <= lastIndex; i++)
            {
                result.add(events.get(i));
            }
            return result;
        }
        return Collections.emptyList();
    }

    public static CurveRef findEventCovering(final List<? extends CurveRef> events, final double time)
    {
        assert Assertions3.assertTrue(events != null);
        if (events.isEmpty())
        {
            return null;
        }
        // Only the first element's type is checked; the list is assumed to be homogeneous, since
        // later elements are cast to NumericSource without another check.
        final boolean hasEndTimes = events.get(0) instanceof NumericSource;
        int index = binarySearchTime(events, time);
        if (index >= 0)
        {
            return events.get(index);
        }
        if (hasEndTimes)
        {
            // On a miss the insertion point is recovered so the event just before it can be
            // tested; it covers time only if it ends strictly after time.
            final int insertionPoint = -index - 1;
            final NumericSource previousEvent = insertionPoint > 0 ? (NumericSource) events
                    .get(insertionPoint - 1) : null;
            if (previousEvent != null && previousEvent.getEnd() > time)
            {
                return (CurveRef) previousEvent;
            }
        }
        return null;
    }

    /**
     * The time of the event of the envelope's list that lies nearest to the time (the earlier one
     * of two as near); the time itself when the list is empty.
     */
    public static double findEventNear(final List<? extends CurveRef> events, final double time,
            final Envelope5 envelope)
    {
        assert Assertions3.assertTrue(events != null);
        double nearest = time;
        double distance = Double.POSITIVE_INFINITY;
        for (final CurveRef event : events)
        {
            final double d = Math.abs(event.getTime() - time);
            if (d < distance)
            {
                distance = d;
                nearest = event.getTime();
            }
        }
        return nearest;
    }

    public static List<CurveRef> findEventsActiveAt(final List<? extends CurveRef> events,
            final double time)
    {
        assert Assertions3.assertTrue(events != null);
        if (events.isEmpty())
        {
            return Collections.emptyList();
        }
        final List<CurveRef> result = new ArrayList<>();
        // The loop walks backwards from past all events starting at or before time down to index
        // 0, checking every earlier event. This is O(n) because a long event that started early
        // can still be active. Clamping keeps the start index inside the list when the insertion
        // point equals size.
        int index = Math.min(indexOfTime(events, time, false), events.size() - 1);
        while (index >= 0)
        {
            final CurveRef event = events.get(index);
            // Both ends are inclusive, so an event ending exactly at time counts as active.
            if (event.getStart() <= time && event.getEnd() >= time)
            {
                result.add(event);
            }
            index--;
        }
        return result;
    }

    public static List<? extends CurveRef> eventsInRange(List<? extends CurveRef> events,
            double startTime, double endTime)
    {
        assert Assertions3.assertTrue(events != null);
        if (events.isEmpty())
        {
            return Collections.emptyList();
        }
        // The first event decides whether the range test uses end times, so mixed lists take their
        // behaviour from element 0.
        final boolean endBased = events.get(0).isEndBased();
        return eventsInRangeWithFlag(events, startTime, endTime, endBased);
    }

    public static List<? extends CurveRef> eventsInRangeWithFlag(
            List<? extends CurveRef> events,
            double startTime,
            double endTime, boolean endBased)
    {
        assert Assertions3.assertTrue(events != null);
        // The caller must pass a non-empty list; eventsInRange checks for that before calling.
        assert Assertions3.assertTrue(!events.isEmpty());
        final int firstIndex = lowerBoundIndex(events, startTime, endBased);
        // endIndex is inclusive and may be below firstIndex, in which case the loop adds nothing
        // and the result is empty.
        final int endIndex = firstIndexInRange(events, endTime, firstIndex, endBased);
        final List<CurveRef> eventList = new ArrayList<>();
        for (int i = firstIndex; i <= endIndex; i++)
        {
            final CurveRef event = events.get(i);
            final double startOffset = event.getStart();
            if (endBased)
            {
                assert Assertions3.assertTrue(event.getEnd() >= startTime && startOffset <= endTime);
            }
            else
            {
                assert Assertions3.assertTrue(startOffset >= startTime && startOffset <= endTime);
            }
            eventList.add(event);
        }
        return eventList;
    }

    /**
     * The notes of the list that lie in the range, in list order, as eventsInRangeWithFlag takes
     * events: end based, those that overlap it; otherwise those that start in it.
     */
    public static List<LengthedClip> notesBetween(final List<? extends LengthedClip> notes,
            final double startTime, final double endTime, final boolean endBased)
    {
        final List<LengthedClip> result = new ArrayList<>();
        for (final LengthedClip note : notes)
        {
            final double start = note.getStart();
            if (endBased ? note.getEnd() >= startTime && start <= endTime
                    : start >= startTime && start <= endTime)
            {
                result.add(note);
            }
        }
        return result;
    }

    public static int firstIndexInRange(List<? extends CurveRef> events, double timeBound,
            int previousIndex, boolean endBased)
    {
        int index = binarySearchTime(events, timeBound);
        if (index < 0)
        {
            index = -index - 1;
            // On a miss the result is never allowed to fall below the start index, which keeps the
            // returned end at least firstIndex - 1.
            index = Math.max(index, previousIndex);
        }
        else
        {
            // For start-based ranges, every event starting exactly at timeBound is stepped over so
            // that it lands inside the inclusive end.
            if (!endBased)
            {
                index++;
                while (index < events.size() && events.get(index).getStart() == timeBound)
                {
                    index++;
                }
            }
        }
        // Converts the exclusive position into an inclusive last index and clamps it to the list
        // end.
        index = Math.min(index - 1, events.size() - 1);
        return index;
    }

    public static int lowerBoundIndex(List<? extends CurveRef> events, double value, boolean endBased)
    {
        final int index = binarySearchTime(events, value);
        int startIndex = index;
        if (index < 0)
        {
            startIndex = -index - 1;
            // When ranges are end-based, an event that began before value but ends after it
            // overlaps the range, so the start moves back by one. Only the single immediate
            // predecessor is checked.
            if (endBased)
            {
                final NumericSource previousEvent = startIndex > 0 ? (NumericSource) events
                        .get(startIndex - 1) : null;
                if (previousEvent != null && previousEvent.getEnd() > value)
                {
                    startIndex = Math.max(startIndex - 1, 0);
                }
            }
        }
        return startIndex;
    }

    public static CurveRef eventBefore(List<? extends CurveRef> sortedEvents, double time)
    {
        assert Assertions3.assertTrue(sortedEvents != null);
        final int searchIndex = binarySearchTime(sortedEvents, time);
        // A hit returns the first event starting at time, which is non-strict. A miss steps back
        // from the insertion point to the last event starting before time, giving null when there
        // is none.
        int index = insertionPointToIndex(searchIndex);
        if (searchIndex < 0)
        {
            index--;
        }
        return index >= 0 ? sortedEvents.get(index) : null;
    }

    public static CurveRef eventBeforeStrict(List<? extends CurveRef> sortedEvents, double time)
    {
        assert Assertions3.assertTrue(sortedEvents != null);
        int index = binarySearchTime(sortedEvents, time);
        if (index < 0)
        {
            index = insertionPointToIndex(index);
        }
        // On a hit the index is the first event at time, so index - 1 is strictly earlier. On a
        // miss the insertion point minus one is likewise the last earlier event.
        return index > 0 ? sortedEvents.get(index - 1) : null;
    }

    public static CurveRef eventAfterTime(List<? extends CurveRef> sortedEvents, double time)
    {
        assert Assertions3.assertTrue(sortedEvents != null);
        final int index = indexOfTime(sortedEvents, time, true);
        return index >= 0 && sortedEvents.size() > index ? sortedEvents.get(index) : null;
    }

    public static CurveRef nextEventAfter(List<? extends CurveRef> sortedEvents, double time)
    {
        assert Assertions3.assertTrue(sortedEvents != null);
        final int searchIndex = binarySearchTime(sortedEvents, time);
        int index = insertionPointToIndex(searchIndex);
        // A hit steps past the first equal-start event only. If other events share that start, the
        // next one with the same start is returned rather than a later start.
        if (searchIndex >= 0)
        {
            index++;
        }
        return index >= 0 && sortedEvents.size() > index ? sortedEvents.get(index) : null;
    }

    public static boolean isValidEventIndex(CurveRef event, int index, ParamView curve)
    {
        assert Assertions3.assertTrue(event != null);
        assert Assertions3.assertTrue(curve != null);
        final int size = curve.size();
        final boolean strictTiming = !curve.isLooped() && !curve.isFrozen();
        // index may equal size, the position for appending, so only values outside 0..size are
        // rejected.
        if (index < 0 || index > size)
        {
            return false;
        }
        if (index > 0)
        {
            final double locatorBefore = curve.get(index - 1).getStart();
            // When timing is strict an equal start would also be rejected by the check that
            // follows, so the stricter test is the second comparison. It rejects equal starts in
            // every mode.
            if (strictTiming && event.getStart() < locatorBefore)
            {
                return false;
            }
            if (event.getStart() <= locatorBefore)
            {
                return false;
            }
        }
        // The neighbour after is compared only when index + 1 exists, so an index of size or size
        // - 1 skips this check.
        if (index < size - 1)
        {
            final double locatorAfter = curve.get(index + 1).getStart();
            if (strictTiming && event.getStart() > locatorAfter)
            {
                return false;
            }
            if (event.getStart() >= locatorAfter)
            {
                return false;
            }
        }
        return true;
    }

    public static int lastIndexAtOrBefore(List<? extends CurveRef> events, double time)
    {
        for (int i = events.size() - 1; i >= 0; i--)
        {
            if (events.get(i).getStart() <= time)
            {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns an insertion index in 0..size. With after set, equal starts are not skipped, so the
     * index points at the first event starting at time; without it, all events starting exactly at
     * time are skipped and the index points past them.
     */
    public static int indexOfTime(List<? extends CurveRef> sortedEvents, double time, boolean after)
    {
        assert Assertions3.assertTrue(sortedEvents != null);
        int index = binarySearchTime(sortedEvents, time);
        index = insertionPointToIndex(index);
        if (!after)
        {
            while (index < sortedEvents.size() && sortedEvents.get(index).getStart() == time)
            {
                index++;
            }
        }
        assert Assertions3.assertValid(index >= 0 && index <= sortedEvents.size());
        assert Assertions3.assertTrue(
                index <= 0 || after || sortedEvents.get(index - 1).getStart() <= time);
        assert Assertions3.assertTrue(index <= 0 || !after || sortedEvents.get(index - 1).getStart() < time);
        assert Assertions3.assertValid(
                index >= sortedEvents.size() - 1 || !after || sortedEvents.get(index + 1).getStart() >= time);
        assert Assertions3.assertTrue(index >= sortedEvents.size() - 1 || after
                || sortedEvents.get(index + 1).getStart() >= time);
        return index;
    }

    public static int binarySearchTime(List<? extends CurveRef> sorted, double key)
    {
        // Collections.binarySearch may land on any of several events sharing the key's start time;
        // a hit above index 0 is walked back to the first event with that start, so callers always
        // get the earliest of equal starts. Misses keep the encoded negative insertion point,
        // -(insertionPoint + 1).
        int index = Collections.binarySearch(sorted, key, TimeComparator.getInstance());
        if (index > 0)
        {
            for (int i = index - 1; i >= 0; i--)
            {
                if (sorted.get(i).getStart() != sorted.get(index).getStart())
                {
                    return i + 1;
                }
            }
            return 0;
        }
        return index;
    }

    /**
     * {@link #binarySearchTime(List, double)} over the sorted start times of a lane: a hit gives
     * the first of equal times, a miss -(insertionPoint + 1).
     */
    public static int binarySearchTime(double[] sorted, double key)
    {
        int index = java.util.Arrays.binarySearch(sorted, key);
        if (index > 0)
        {
            for (int i = index - 1; i >= 0; i--)
            {
                if (sorted[i] != sorted[index])
                {
                    return i + 1;
                }
            }
            return 0;
        }
        return index;
    }

    public static int binarySearchWithComparator(List items, double time,
            Comparator comparator)
    {
        // Same walk-back as binarySearchTime but equality is judged by the supplied comparator, so
        // items must be sorted by that comparator and it must also accept the Double key.
        int index = Collections.binarySearch(items, time, comparator);
        if (index > 0)
        {
            // Binary search will position in the middle, intended is first index
            for (int i = index - 1; i >= 0; i--)
            {
                if (comparator.compare(items.get(i), items.get(index)) != 0)
                {
                    return i + 1;
                }
            }
            return 0;
        }
        return index;
    }

    public static int insertionPointToIndex(int index)
    {
        // Decodes a Collections.binarySearch result: a hit index stays as is, a miss -(p + 1)
        // becomes the insertion point p. For example -3 becomes 2 and 4 stays 4.
        return index < 0 ? -(index + 1) : index;
    }

    /**
     * Where an item at the position goes in a list ordered by position: before the first item at
     * a later position, and also before items at the same position unless after is set.
     */
    public static int insertionIndex(List items, double position, boolean after)
    {
        int low = 0;
        int high = items.size();
        while (low < high)
        {
            final int middle = (low + high) >>> 1;
            final double itemPosition = positionOf(items.get(middle));
            if (itemPosition < position || (after && itemPosition == position))
            {
                low = middle + 1;
            }
            else
            {
                high = middle;
            }
        }
        return low;
    }

    /**
     * The position of the item nearest to time, when it lies within range of it; time itself
     * otherwise.
     */
    public static double snapToNearest(List items, double time, double range)
    {
        double nearest = time;
        double nearestDistance = Double.POSITIVE_INFINITY;
        for (final Object item : items)
        {
            final double position = positionOf(item);
            final double distance = Math.abs(position - time);
            if (distance <= range && distance < nearestDistance)
            {
                nearest = position;
                nearestDistance = distance;
            }
        }
        return nearest;
    }

    /** The mean position of the items (NaN for none). */
    public static double getAverage(List items)
    {
        double sum = 0.0;
        for (final Object item : items)
        {
            sum += positionOf(item);
        }
        return sum / items.size();
    }

    private static double positionOf(Object item)
    {
        if (item instanceof Number)
        {
            return ((Number) item).doubleValue();
        }
        if (item instanceof TimedItem)
        {
            return ((TimedItem) item).getPosition();
        }
        return ((CurveRef) item).getPosition();
    }

    /** The position on the surface of a beat, taken onto the timeline (its time there) first. */
    public static double positionOf(final Timeline2 timeline, final double beat, final SurfaceBase surface)
    {
        return surface.positionOf(timeline.convertToChild(beat));
    }

    public static void scheduleEventsFromList(List<? extends NumericSource> clipEvents,
            double scheduleStart, double scheduleLength, double rawStartOffset, double speedRatio,
            double gain,
            boolean oneShotMode, EventScheduler scheduler, Filter eventFilter,
            final boolean allowPreViewEvent)
    {
        scheduleEvents(clipEvents.listIterator(), scheduleStart, scheduleLength, rawStartOffset, speedRatio, gain,
                oneShotMode, scheduler, eventFilter, allowPreViewEvent);
    }

    public static void scheduleEvents(Iterator<? extends NumericSource> clipEvents,
            double scheduleStart, double scheduleLength, double rawStartOffset, double speedRatio,
            double gain,
            boolean oneShotMode, EventScheduler scheduler, Filter eventFilter,
            final boolean allowPreViewEvent)
    {
        final double scheduleEnd = scheduleStart + scheduleLength;
        // Maps clip time to play position: for example, with rawStartOffset 10 and scheduleStart
        // 4, the offset is 6, so an event at 5 plays from 11.
        final double timeOffset = rawStartOffset - scheduleStart;
        scheduler.start(scheduleStart, scheduleLength);
        while (clipEvents.hasNext())
        {
            final NumericSource event = clipEvents.next();
            if (!eventFilter.accepts(event))
            {
                continue;
            }
            final double eventStart = event.getStart();
            final double startOffset = eventStart + timeOffset;
            final double eventEnd = event.getEnd();
            assert Assertions3.assertTrue(eventEnd > scheduleStart);
            assert Assertions3.assertTrue(
                    event.isStretchable() ? ((StretchableEvent) event).getStretchEnd() < scheduleEnd
                            : eventStart < scheduleEnd);
            double preViewLength = 0.0;
            if (allowPreViewEvent && event.isStretchable())
            {
                // A negative stretch offset lets playback begin before the event start
                preViewLength = Math.max(0.0, -((StretchableEvent) event).getStretchOffset());
            }
            final double scheduledClipEventStart = eventStart - preViewLength;
            double playPosition;
            double startTime;
            double eventDuration;
            // When an event, including its pre-view, begins before the window, it is cut to the
            // window start: playback begins at rawStartOffset and startTime is how far into the
            // event the window begins. For example, an event at 2 with the window starting at 4
            // gives startTime 2.
            if (scheduledClipEventStart < scheduleStart)
            {
                playPosition = rawStartOffset;
                startTime = scheduleStart - eventStart;
                eventDuration = Math.min(eventEnd - scheduleStart, scheduleLength);
            }
            else
            {
                // Otherwise the event starts inside the window; startTime is negative by the
                // pre-view length, and the duration is cut off at whichever comes first, the
                // window end or the event end.
                final double safeEventLength = eventEnd - scheduledClipEventStart;
                playPosition = startOffset - preViewLength;
                startTime = -preViewLength;
                eventDuration = Math.min(scheduleEnd - scheduledClipEventStart, safeEventLength);
            }
            assert Assertions3.assertTrue(playPosition >= rawStartOffset);
            assert Assertions3.assertTrue(
                    playPosition <= rawStartOffset + scheduleLength);
            scheduler.eventWillBePlayedBack(event, playPosition, startTime, eventDuration, speedRatio,
                    gain, oneShotMode);
        }
        // finish runs only after every event has been offered, including when all were filtered
        // out. start is always paired with it.
        scheduler.finish();
    }

    public static void processEventsInRange(List<? extends CurveRef> sortedEvents,
            double startTime, double endTime, boolean startOffsetEvents, boolean includeEnd,
            Filter eventFilter)
    {
        // The default processor removes each accepted event from the list itself, so sortedEvents
        // must be modifiable.
        processEventsInRangeWith(sortedEvents, startTime, endTime, startOffsetEvents, includeEnd, eventFilter,
                sortedEvents::remove);
    }

    /**
     * Applies a EventProcessor to each event in a list. Processor is applied in reverse order
     * due to issues when editing an ordered collection before indexes.
     *
     * @param sortedEvents
     *        List of sorted events
     * @param startTime
     *        start time of interval to process
     * @param endTime
     *        end time of interval to process
     * @param startOffsetEvents
     *        flag for including event(s) starting exactly at the start time
     * @param includeEnd
     *        flag for including event(s) at the end offset
     * @param eventFilter
     *        filter if an event can be processed
     * @param eventProcessor
     *        processor applied to each accepted event
     */
    public static void processEventsInRangeWith(List<? extends CurveRef> sortedEvents,
            double startTime, double endTime, boolean startOffsetEvents,
            boolean includeEnd, Filter eventFilter, EventProcessor eventProcessor)
    {
        assert Assertions3.assertTrue(eventFilter != null);
        assert Assertions3.assertTrue(endTime >= startTime);
        // With startOffsetEvents set, events starting exactly at startTime are included; otherwise
        // the index skips past them.
        final int firstIndex = indexOfTime(sortedEvents, startTime, startOffsetEvents);
        // The end bound is exclusive, hence the minus one. When includeEnd is false, after is
        // true, so events starting exactly at endTime stay excluded; when includeEnd is true they
        // are skipped past and therefore included.
        final int lastIndex = indexOfTime(sortedEvents, endTime, !includeEnd) - 1;
        // Check if any events in range. Iterating in reverse order because we intend
        // to remove elements
        if (lastIndex >= firstIndex)
        {
            // Walking from the last index down keeps the lower indices valid when the processor
            // removes the current element from sortedEvents, as the default processor does.
            for (int i = lastIndex; i >= firstIndex; --i)
            {
                final CurveRef event = sortedEvents.get(i);
                if (!eventFilter.accepts(event))
                {
                    continue;
                }
                eventProcessor.processEvent(event);
            }
        }
    }

    /**
     * The position in the table's time base that a time of the source maps to: a lane's time is
     * taken through its time map into seconds first.
     */
    public static double mapTime(final Object source, final double time, final CurveTable table)
    {
        double sourceTime = time;
        if (source instanceof NoteAutomationLane)
        {
            final TimeMap map = ((NoteAutomationLane) source).getTimeMap();
            if (map != null)
            {
                sourceTime = map.toSeconds(time);
            }
        }
        return table.toTime(sourceTime);
    }

    /**
     * The local content time of a timeline time: the time goes through the time map into seconds,
     * then through the content's warp map; content with no warp map keeps the timeline's time.
     */
    public static double mapToLocalTime(final TimeMap timeMap, final double time, final CurveTable warpMap)
    {
        if (warpMap == null)
        {
            return time;
        }
        return warpMap.toTime(timeMap.toSeconds(time));
    }

    /**
     * The position the converter draws the time position of the layer at (the layer holds no
     * mapping of its own).
     */
    public static double convert(final com.drarovan.flt.widget.core.timeline.TimeConverter converter,
            final double position, final ViewBase layer)
    {
        return converter.toTicks(position);
    }

    public static double parameterTimeToValue(Grid marker, double time,
            boolean applyLevelCurve)
    {
        if (marker.getParameterType().equals(ParameterType.RAW))
        {
            final TimelineEditor timeline = marker.getService(TimelineEditor.class);
            final double rate = timeline.getModel().getSettings()
                    .getRate();
            return marker.isReversed() ? com.drarovan.base.sound.SoundMath.toRawValue(marker.getOffset() - time,
                    rate) : com.drarovan.base.sound.SoundMath.toRawValue(time - marker.getOffset(), rate);
        }
        return curveValueAt(marker.getEventCurve(), time, applyLevelCurve) - marker.getBias();
    }

    public static double curveValueAt(SurfaceMarker curve, double time, boolean timeToValue)
    {
        assert Assertions3.assertValid(curve.size() > 1);
        final List<Double> timeValue = new ArrayList<>(curve.size());
        final List<Double> valueTime = new ArrayList<>(curve.size());
        final Collection<TimedItem> items = timeToValue
                ? curve.getItemsByTime()
                : curve.getItemsByValue();
        for (TimedItem item : items)
        {
            timeValue.add(item.getTime());
            valueTime.add(item.getValue());
        }
        return interpolateValue(timeValue, valueTime, time);
    }

    public static double interpolateValue(List<Double> timeValue, List<Double> valueTime, double time)
    {
        assert Assertions3.assertValid(timeValue.size() == valueTime.size());
        // Detects descending values; the list is not checked, only assumed, to be monotonic one
        // way or the other.
        final boolean isSortedArray = valueTime.get(0) > valueTime.get(valueTime.size() - 1);
        final int index = isSortedArray ? Collections.binarySearch(valueTime, time,
                new ReverseDoubleComparator()) : Collections.binarySearch(valueTime, time);
        if (index >= 0)
        {
            return timeValue.get(index).doubleValue();
        }
        int insertionPoint = -(index + 1);
        // A key beyond the last value is extrapolated using the final pair, and a key before the
        // first value uses the first pair. For example, with values 0 and 10 at times 0 and 2, key
        // 15 yields 3.
        if (insertionPoint >= valueTime.size() && insertionPoint > 1)
        {
            insertionPoint--;
        }
        if (insertionPoint == 0 && valueTime.size() > 1)
        {
            insertionPoint++;
        }
        if (insertionPoint > 0 && insertionPoint < valueTime.size())
        {
            final double t2 = timeValue.get(insertionPoint).doubleValue();
            final double t1 = timeValue.get(insertionPoint - 1).doubleValue();
            final double v2 = valueTime.get(insertionPoint).doubleValue();
            final double v1 = valueTime.get(insertionPoint - 1).doubleValue();
            // Linear interpolation of time by value. Equal neighbouring values make v2 - v1 zero,
            // which gives an infinite or NaN result.
            final double result = t1 + (time - v1) * ((t2 - t1) / (v2 - v1));
            return result;
        }
        // Reached only with fewer than two points after the lookup misses.
        return Double.NaN;
    }

    public static double beatMarkerDistance(TimedItem marker1, TimedItem marker2)
    {
        return com.drarovan.base.sound.SoundMath
                .distance(Math.abs(marker2
                        .getTime() - marker1.getTime()),
                        Math.abs(marker2.getValue() - marker1.getValue()));
    }

    /**
     * @param sourceTimeline
     *        non null
     * @param sourceTime
     *        time in source timeline coordinates
     * @param targetTimeline
     *        non null, target
     * @return time in target timeline coordinates
     */
    public static double convertTimeBetween(ViewBase sourceTimeline, double sourceTime,
            ViewBase targetTimeline)
    {
        assert Assertions3.assertValid(sourceTimeline != null);
        assert Assertions3.assertTrue(targetTimeline != null);
        double targetTime = sourceTime;
        if (sourceTimeline == targetTimeline)
        {
            return MathUtil.quantize(targetTime);
        }
        // NaN and infinite times are passed through without conversion, since the timeline
        // mappings cannot meaningfully transform them.
        if (Double.isNaN(targetTime) || Double.isInfinite(targetTime))
        {
            return MathUtil.quantize(targetTime);
        }
        if (sourceTimeline.isDescendantOf(targetTimeline))
        {
            // trivial: walk up the hierarchy
            ViewBase currentTimeline = sourceTimeline;
            while (currentTimeline != targetTimeline)
            {
                targetTime = currentTimeline.convertToParent(targetTime);
                currentTimeline = currentTimeline.getParent();
            }
        }
        else if (targetTimeline.isDescendantOf(sourceTimeline))
        {
            // The path is built from the target up to just below the source, then reversed by
            // inserting at the front, so conversions run parent to child.
            final List<ViewBase> timelinePath = new ArrayList<>();
            ViewBase currentTimeline = targetTimeline;
            while (currentTimeline != sourceTimeline)
            {
                timelinePath.add(0, currentTimeline);
                currentTimeline = currentTimeline.getParent();
            }
            for (final ViewBase timeline : timelinePath)
            {
                targetTime = timeline.convertToChild(targetTime);
            }
        }
        else
        {
            // not so trivial: walk up the tree up to common ancestor
            final ViewBase commonTimeline = findCommonTimeline(sourceTimeline, targetTimeline,
                    null);
            if (commonTimeline != null)
            {
                // Converts in two hops through the common ancestor; each hop is one of the
                // direct-descendant cases above.
                final double commonTime = convertTimeBetween(sourceTimeline, sourceTime, commonTimeline);
                targetTime = convertTimeBetween(commonTimeline, commonTime, targetTimeline);
            }
            else
            {
                assert Assertions3.assertTrue(false,
                        "source and target timeline are not related.");
            }
        }
        return MathUtil.quantize(targetTime);
    }

    /**
     * The time on the track in the time of the lane container that lies in the track's timeline
     * tree (a container of the track's connectors).
     */
    public static double timeToLane(final TrackInterface source, final double time, final Container container)
    {
        return convertTimeBetween(source, time, (ViewBase) container);
    }

    /** The time on the track in the time of the envelope, a timeline of the track's tree. */
    public static double timeToLane(final TrackInterface source, final double time, final Envelope5 envelope)
    {
        return convertTimeBetween(source, time, (ViewBase) envelope);
    }

    /** The time on the track in the time of the surface, as the surface converts a track time. */
    public static double timeToLane(final TrackInterface source, final double time, final SurfaceMarker marker)
    {
        return marker.getTimeOf(time);
    }

    /** A time of the source timeline as a position in the time of the envelope, a timeline of the source's tree. */
    public static double toPosition(final ViewBase source, final double time, final Envelope5 envelope)
    {
        return convertTimeBetween(source, time, (ViewBase) envelope);
    }

    /** A time of the container (a timeline of the envelope's tree) as a time of the envelope. */
    public static double eventAt(final Container container, final double time, final Envelope5 envelope)
    {
        return convertTimeBetween((ViewBase) container, time, (ViewBase) envelope);
    }

    /** A time on the timeline as a time of the target, a timeline of the same tree (the clip's events). */
    public static double snapToEvent(final TimelineTrack2 timeline, final double time, final Object target)
    {
        return convertTimeBetween((ViewBase) timeline, time, (ViewBase) target);
    }

    /** A time on the timeline as a time of the note lane, a timeline of the same tree. */
    public static double snapToLane(final TimelineTrack2 timeline, final double time, final AbstractNoteHolder lane)
    {
        return convertTimeBetween((ViewBase) timeline, time, (ViewBase) lane);
    }

    /** The envelope's value at a time of the target, taken into the envelope's own time. */
    public static double valueAt(final EventTarget target, final double time, final Handle envelope)
    {
        return envelope.getValueAt(convertTimeBetween((ViewBase) target, time, (ViewBase) envelope));
    }

    /** A time of the view as a time of the automation layer, a timeline of the view's tree. */
    public static double valueAtTime(final AutomationView view, final double time, final AutomationLayer layer)
    {
        return convertTimeBetween((ViewBase) view, time, (ViewBase) layer);
    }

    /** A time of an item of the given length as a time of the layer: the time held within the item, 0 to its length. */
    public static double valueAtTime(final double length, final double time, final AutomationLayer layer)
    {
        return MathUtil.quantize(Math.max(0, Math.min(length, time)));
    }

    /** A time of the track as a time of the target, a timeline of the track's tree (a clip's events). */
    public static double valueAtTime(final TrackBase track, final double time, final EventTarget target)
    {
        return convertTimeBetween((ViewBase) track, time, (ViewBase) target);
    }

    /**
     * The time snapped to the item: with a snap mode, the item's start or end, whichever lies
     * nearer; without one (null), the time itself.
     */
    public static double snapToEvent(final Object snapMode, final double time, final LayoutItem item)
    {
        if (snapMode == null)
        {
            return time;
        }
        return Math.abs(time - item.getStart()) <= Math.abs(item.getEnd() - time) ? item.getStart() : item.getEnd();
    }

    /**
     * Find a common ancestor timeline for the given timelines. If stopAt is not null
     * this ends the search at stopAt.
     * Returns null if no common ancestor is found, which should not be possible.
     */
    public static ViewBase findCommonTimeline(ViewBase timeline1, ViewBase timeline2,
            ViewBase stopAt)
    {
        assert Assertions3.assertValid(timeline1 != null);
        assert Assertions3.assertValid(timeline2 != null);
        ViewBase ancestor = null;
        // The search starts at timeline1's parent, so timeline1 itself is never returned. A
        // timeline2 that is an ancestor of timeline1 is still found through the parent chain.
        ViewBase ancestor1 = timeline1.getParent();
        while (ancestor1 != null)
        {
            if (timeline2.isDescendantOf(ancestor1))
            {
                ancestor = ancestor1;
                break;
            }
            // stopAt is still tested as an ancestor before the search stops, so it can itself be
            // returned.
            if (ancestor1 == stopAt)
            {
                break;
            }
            ancestor1 = ancestor1.getParent();
        }
        assert Assertions3.assertTrue(ancestor == null || timeline1.isDescendantOf(ancestor));
        assert Assertions3.assertTrue(ancestor == null || timeline2.isDescendantOf(ancestor));
        assert Assertions3.assertTrue(ancestor == null || stopAt == null || ancestor == stopAt
                || ancestor.isDescendantOf(stopAt));
        return ancestor;
    }

    public static double averageValue(Stream<? extends NumericSource> events)
    {
        // An empty stream gives 0.0 rather than NaN.
        return events.mapToDouble(NumericSource::getValue).average().orElse(0.0);
    }

    public static double loopedLength(double loopStart, double loopEnd, double contentLength, int loopCount)
    {
        assert Assertions3.assertValid(loopStart <= contentLength);
        assert Assertions3.assertValid(loopEnd < contentLength);
        if (loopStart == loopEnd)
        {
            // For example, with loopStart and loopEnd both 2, contentLength 8 and loopCount 3, the
            // result is 3 * 6 = 18; the first run adds nothing.
            return loopCount * (contentLength - loopEnd);
        }
        if (loopStart > loopEnd)
        {
            // With loopStart past loopEnd the first run goes from loopStart to the content end.
            // For example, 8 - 6 + 2 * (8 - 3) = 12.
            return contentLength - loopStart + loopCount * (contentLength - loopEnd);
        }
        // firstRunLength + additional runs
        return loopEnd - loopStart + loopCount * (contentLength - loopEnd);
    }

    public static String eventTypeName(final Collection<?> events)
    {
        final int size = events.size();
        final boolean multiType = size > 1;
        if (size > 0)
        {
            final Object firstEvent = events.iterator().next();
            // Only the first element decides the name. The order of checks matters when an object
            // implements more than one of these types.
            if (firstEvent instanceof ClipRef || firstEvent instanceof CursorControl)
            {
                return multiType ? Strings.get("time_utilities.event_type_names.notes")
                        : Strings.get("time_utilities.event_type_names.note");
            }
            if (firstEvent instanceof MuteableItem)
            {
                return multiType ? Strings.get("time_utilities.event_type_names.clips")
                        : Strings.get("time_utilities.event_type_names.clip");
            }
            if (firstEvent instanceof CueMarker)
            {
                return multiType ? Strings.get("time_utilities.event_type_names.cue_markers")
                        : Strings.get("time_utilities.event_type_names.cue_marker");
            }
            if (firstEvent instanceof RangeParams)
            {
                return multiType ? Strings.get("time_utilities.event_type_names.loop_regions")
                        : Strings.get("time_utilities.event_type_names.loop_region");
            }
            if (firstEvent instanceof TimedItem)
            {
                return multiType ? Strings.get("time_utilities.event_type_names.beat_markers")
                        : Strings.get("time_utilities.event_type_names.beat_marker");
            }
            if (firstEvent instanceof Breakpoint)
            {
                return multiType ? Strings.get("time_utilities.event_type_names.events")
                        : Strings.get("time_utilities.event_type_names.event");
            }
        }
        return multiType ? Strings.get("time_utilities.event_type_names.events")
                : Strings.get("time_utilities.event_type_names.event");
    }

    public static double minStart(final Collection<? extends CurveRef> events)
    {
        assert Assertions3.assertValid(!events.isEmpty());
        // The assertion only applies when assertions are enabled. Without it an empty collection
        // returns Double.MAX_VALUE.
        double result = Double.MAX_VALUE;
        for (final CurveRef event : events)
        {
            result = Math.min(event.getStart(), result);
        }
        return result;
    }

    /**
     * The earliest start of the clips; Double.MAX_VALUE when there are none.
     */
    public static double getEarliestStart(final Collection<? extends TimelineClip> clips)
    {
        double result = Double.MAX_VALUE;
        for (final TimelineClip clip : clips)
        {
            result = Math.min(clip.getStart(), result);
        }
        return result;
    }

    public static double maxEnd(final Collection<? extends CurveRef> events)
    {
        assert Assertions3.assertValid(!events.isEmpty());
        // Starts at -Double.MAX_VALUE; Double.MIN_VALUE would be the smallest positive value, not
        // the lowest.
        double result = -Double.MAX_VALUE;
        for (final CurveRef event : events)
        {
            result = Math.max(event.getEnd(), result);
        }
        return result;
    }

    public static double minValue(final Collection<? extends NumericSource> events)
    {
        assert Assertions3.assertValid(!events.isEmpty());
        double result = Double.MAX_VALUE;
        for (final NumericSource event : events)
        {
            result = Math.min(result, event.getValue());
        }
        return result;
    }

    public static CurveRef earliestEvent(final Collection<? extends CurveRef> events)
    {
        assert Assertions3.assertValid(!events.isEmpty());
        // Strict less-than keeps the first of several events sharing the minimum start. If every
        // start is Double.MAX_VALUE or NaN, the result is null.
        double firstStart = Double.MAX_VALUE;
        CurveRef firstEvent = null;
        for (final CurveRef event : events)
        {
            final double timeStart = event.getStart();
            if (timeStart < firstStart)
            {
                firstStart = timeStart;
                firstEvent = event;
            }
        }
        return firstEvent;
    }

    /**
     * Average level of the lane's events, or the default when there is no lane.
     */
    public static double laneValueOrDefault(final ParameterResult lane,
            final TransposeParameter grid, final boolean clamped)
    {
        if (lane != null)
        {
            return averageLevel(lane.getItems(), grid.getDefaultValue(), clamped);
        }
        return grid.getDefaultValue();
    }

    /**
     * Maximum level of the lane's events, or the default when there is no lane.
     */
    public static double laneMaxOrDefault(final ParameterResult lane, final TransposeParameter grid,
            final boolean clamped)
    {
        if (lane != null)
        {
            final List<? extends EvaluatorMarkerF> events = lane.getItems();
            return maxLevel(events, grid.getDefaultValue(), clamped);
        }
        return grid.getDefaultValue();
    }

    public static List<? extends EvaluatorMarkerF> getAutomationEvents(final CursorControl clip,
            final String parameterId)
    {
        final ParameterResult lane = clip.getLanes().getLane(parameterId, false);
        return lane != null
                ? lane.getItems()
                : Collections.emptyList();
    }

    public static void ensureAutomationLane(final CursorControl clip, final String parameterId)
    {
        final ParameterResult lanes = clip.getLanes().getLane(parameterId, true);
        final List<? extends EvaluatorMarkerF> events = lanes.getItems();
        if (events.isEmpty())
        {
            // An empty lane is seeded with one event at the clip offset, holding the lane's
            // current value at time 0, so the lane is never left without events.
            final double value = lanes.valueAt(0.0, false);
            final EvaluatorMarkerF event = lanes
                    .createEvent(clip.getOffset(), value, 0.0, null);
            lanes.insertEvent(event, true, true);
        }
    }

    /**
     * {@link #ensureAutomationLane}, under the name the audio transpose calls it by: the event gets
     * its lane of that id, seeded with one event when empty, before its points are edited.
     */
    public static void ensureEditable(final CursorControl clip, final String parameterId)
    {
        ensureAutomationLane(clip, parameterId);
    }

    public static void setAutomationValue(CursorControl clip,
            String parameterId, double beatTime, double value)
    {
        final ControlView lanes = (ControlView) clip.getLanes().getLane(parameterId,
                true);
        final EvaluatorMarkerF firstEvent = lanes.pointAt(beatTime);
        if (firstEvent != null)
        {
            firstEvent.setValue(value);
        }
        else
        {
            // When no point is found at beatTime, a new point is created at beatTime.
            lanes.createPoint(beatTime, value, 0.0, 0, null);
        }
    }

    /**
     * Sets the value of the note's expression of that id at the given beat time of the note, as
     * setAutomationValue sets a clip's automation.
     */
    public static void setExpressionValue(AbstractPlayableClip note,
            String expressionId, int beatTime, double value)
    {
        setAutomationValue(note, expressionId, beatTime, value);
    }

    public static double averageLevel(List<? extends EvaluatorMarkerF> events, double nullValue,
            boolean endLevel)
    {
        double result = nullValue;
        if (!events.isEmpty())
        {
            double sum = 0.0;
            for (final EvaluatorMarkerF event : events)
            {
                final double eventLevel = endLevel ? event.getEndLevel() : event.getStartLevel();
                sum += eventLevel;
            }
            result = sum / events.size();
        }
        return result;
    }

    public static double maxLevel(List<? extends EvaluatorMarkerF> events, double nullValue,
            boolean endLevel)
    {
        double result = nullValue;
        if (!events.isEmpty())
        {
            // Starts from -Double.MAX_VALUE, so the result is the largest actual level even when
            // every level is negative.
            double max = -Double.MAX_VALUE;
            for (final EvaluatorMarkerF breakpoint : events)
            {
                max = Math.max(max, endLevel ? breakpoint.getEndLevel() : breakpoint.getStartLevel());
            }
            result = max;
        }
        return result;
    }

    public static void randomizeValues(Collection<? extends EventValueHolder> grids, long seed,
            double proportionalValue, double proportionalCenter, double randomMid, double randomValue)
    {
        final Random r = new Random(seed);
        for (final EventValueHolder grid : grids)
        {
            final double element = grid.getDoubleValue();
            double newValue = proportionalCenter + (element - proportionalCenter) * proportionalValue
                    + randomMid + randomValue * (r.nextGaussian() / 4.0);
            // The value is clamped only when both bounds exist, and each bound is expected to be a
            // Double.
            if (grid.getMinValue() != null && grid.getMaxValue() != null)
            {
                newValue = MathUtil2.clamp(newValue, grid.getMinValue().doubleValue(),
                        grid.getMaxValue().doubleValue());
            }
            grid.setValue(newValue);
        }
    }

    /**
     * @deprecated See another implementation in MathUtil
     */
    @Deprecated
    public static double quantize(double value)
    {
        return MathUtil.quantize(value);
    }

    /** The value rounded to the precision times are kept at, as {@link MathUtil#normalize(double)}. */
    public static double normalize(double value)
    {
        return MathUtil.normalize(value);
    }

    /**
     * The time in the content that plays at the arranger time: measured from the start of the clip
     * the view holds there, from the content's offset on, and wrapped into the content's loop while
     * the loop is on.
     */
    public static double toClipTime(final LaneView view, final double arrangerTime, final SettingsTarget content)
    {
        final PathConnector clip = (PathConnector) view.getClipAt(arrangerTime);
        final DoubleRangeValue loop = content.getLoopRange();
        final boolean looped = loop != null && loop.isEnabled();
        return TimeConvert.toClipTime(clip.getStartTime(), content.getOffset(), looped,
                looped ? loop.getStart() : 0.0, looped ? loop.getLength() : 0.0, arrangerTime);
    }

    public static boolean isNotRelativeToEdge(StretchAnchorMode2 mode)
    {
        return !isRelativeToEdge(mode);
    }

    public static boolean isRelativeToEdge(StretchAnchorMode2 mode)
    {
        return mode == StretchAnchorMode2.RELATIVE_TO_START
                || mode == StretchAnchorMode2.RELATIVE_TO_END;
    }

    /** The same test for a clip behavior's time relation, whose constants are the anchor modes of that name. */
    public static boolean isRelativeToEdge(TimeRelation relation)
    {
        return isRelativeToEdge(StretchAnchorMode2.valueOf(relation.name()));
    }

    /**
     * The time in the event at which a position of its audio source plays: the source position
     * mapped through the event's stretch (as {@link AudioEvent#timeToSource} maps it), from the
     * event's start, or from the start of the timeline when absolute.
     */
    public static double toEventTime(final AudioEvent event, final double sourcePosition, final boolean absolute)
    {
        final double time = event.timeToSource(sourcePosition, event.getTimeMap(), event.getPosition());
        return absolute ? event.getPosition() + time : time;
    }

    /**
     * The event time of a timeline position: the position measured from the start of the event's
     * audio data on the timeline, the beat time of its first warp marker (0 when it has none).
     */
    public static double toEventTime(final Timeline timeline, final double position, final AudioEventData data)
    {
        final com.drarovan.samplefile.WarpMarkerList markers = data.getWarpMarkers();
        final double start = markers != null && markers.size() > 0 ? markers.get(0).getBeatTime() : 0.0;
        return position - start;
    }

    /**
     * The vertical position of a raw value in a view: the view's mapping of the value, measured
     * down from the threshold at the view's top.
     */
    public static double mapValue(final double value, final double threshold, final Envelope5 view)
    {
        return threshold - view.toValue(value, false);
    }

    /**
     * The time aligned to the curve: the position of the item nearest to it on the curve's local
     * time axis, given back in global time. With no items the time is returned as it is.
     */
    public static double snapToCurve(final List items, final double time, final EventCurve curve)
    {
        if (items.isEmpty())
        {
            return time;
        }
        return curve.toGlobal(snapToNearest(items, curve.toLocal(time), Double.POSITIVE_INFINITY));
    }
}
