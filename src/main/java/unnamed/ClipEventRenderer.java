/*
 * Forwards a clip's events that fall in view to an EventPointVisitor, mapping each event time to
 * an x position. The mapping is warped when the playback context has warp markers and linear
 * otherwise, both built on the timeline editor. Raw-mode content is mapped through that mapping
 * relative to the clip offset (hasClipRef), with reversed clips counting backwards. Other modes
 * convert through the curve's local and global time. The visible range is turned into an index
 * range by binary search over the event list, which therefore must be sorted by time. The events
 * in that range are visited in order between begin and end.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.TimelineEditor;

import java.util.Collections;
import java.util.List;

public class ClipEventRenderer extends FlagHolder implements ClipRenderListener<BoundedValue, AbstractPlayableClip, Cursor2, LaneContent, Grid, PlaybackContext> {

    private EventPointVisitor source;
    private final TimelineEditor document;

    public ClipEventRenderer(final EventPointVisitor source, final TimelineEditor document) {
        this.source = source;
        this.document = document;
        setIncludeNotes(source.includesNotes());
        setIncludeAudio(source.includesAudio());
        setIncludeAutomation(source.includesAutomation());
        setIncludeExpressions(source.includesExpressions());
        setIncludeMuted(source.includesMuted());
        setIncludeHidden(source.includesHidden());
        setIncludeSelected(source.includesSelected());
        // The flags are copied from the source; this object is additionally marked muted.
        setMuted(true);
    }

    @Override
    public boolean isSelected() {
        return source.isSelected();
    }

    @Override
    public boolean isMuted() {
        return source.isMuted();
    }

    @Override
    public boolean hasEvents() {
        return super.hasEvents() || source.isCancelled();
    }

    @Override
    public void setRange(final double endTime, final double lastTime, final int lowestKey, final int xOffset) {
    }

    @Override
    public void finish() {
    }

    @Override
    public void beginSegment(final Object segment, final Object bounds) {
        // Events are forwarded with the times renderClip is given; a segment changes none of them.
    }

    @Override
    public void endSegment() {
    }

    @Override
    public void onLayoutEvent(final BoundedValue eventCurve, final AbstractPlayableClip clipRef, final PathConnector i, final Cursor2 pathConnector, final double x, final double minHeight, final double minValue, final double maxValue, final double displayLaneSlot, final double hasClipRef, final double laneCurve, final double boundedValue, final int row, final boolean xOffset, final boolean clipped, final boolean hasMuteValue, final boolean alpha, final boolean probability, final boolean highestKey) {
    }

    @Override
    public void renderClip(final LaneContent c, final Grid zOrder, final PlaybackContext muteValue, final Cursor2 pathConnector, final double x, final double minHeight, final double minValue, final double maxValue, final double displayLaneSlot, final double hasClipRef, final double laneCurve, final double boundedValue, final int row, final boolean xOffset, final boolean clipped, final boolean hasMuteValue, final boolean alpha, final boolean probability, final boolean highestKey) {
        if (c.getSource() == null) {
            return;
        }
        final EventList clipRef = c.getEvents();
        final EventCurve points = c.getCurve();

        final boolean warped = muteValue.getWarpMarkers() != null;
        Context mapping;
        if (warped) {
            mapping = new WarpedTimeMapping(document);
        } else {
            mapping = new LinearTimeMapping(document);
        }
        final TempoMap eventCurve = muteValue.getTempoMap();
        final double endX = x + minHeight;
        // startX is the screen x of the clip's time zero: x 200 with minValue 30 gives 170.
        double startX = x - minValue;
        final double scrollOffset = (zOrder != null) ? zOrder.getOffset() : 0.0;
        final double fromTime = scrollOffset + minValue;
        final double toTime = fromTime + minHeight;
        double origin = startX;
        // isMuted here is the source's, through the override above, not the flag set in the
        // constructor. When the mapping is not warped, or the source is muted, origin equals
        // startX and shift is 0.
        if (warped && !this.isMuted()) {
            origin = WarpMath.computeOrigin(muteValue.getStartTime(), muteValue.getEndTime(), eventCurve.getTempo(), eventCurve.getOffset(), eventCurve.getScale(),
                    row, startX);
        }
        final double shift = origin - startX;
        this.source.begin(x, endX, clipRef);
        final boolean reversed = c.isReversed();
        final ParameterType mode = c.getMode();
        final double mappedStart = (mapping.toTime(origin, x + shift));
        final double mappedEnd = (mapping.toTime(origin, endX + shift));
        // In raw mode, from is the mapped time plus the clip offset, or the offset minus it when
        // reversed: an offset of 4 and a mapped time of 1 give 5, or 3 reversed. Other modes use
        // the curve's local time of the window.
        final double from = (mode == ParameterType.RAW) ? (reversed ? (hasClipRef - mappedStart) : (mappedStart + hasClipRef)) : points.toLocal(fromTime);
        final double to = (mode == ParameterType.RAW) ? (reversed ? (hasClipRef - mappedEnd) : (mappedEnd + hasClipRef)) : points.toLocal(toTime);
        final List eventList = clipRef.getItems();
        final TimeComparator comparator = TimeComparator.getInstance();
        double searchFrom = from;
        double searchTo = to;
        // A reversed clip can give from above to; swapping them keeps the search ascending, so 3
        // and 1 become 1 and 3.
        if (searchFrom > searchTo) {
            final double swapTime = searchFrom;
            searchFrom = searchTo;
            searchTo = swapTime;
        }
        // A hit returns the index of a matching event; a miss returns minus the insertion point
        // minus 1.
        int binarySearch = Collections.binarySearch(eventList, searchFrom, comparator);
        int last = Collections.binarySearch(eventList, searchTo, comparator);
        // a miss yields the insertion point: the first index after "from", the last index before "to"
        if (binarySearch < 0) {
            // With event times [1, 2, 4] and searchFrom 3, the search returns -3, which becomes
            // index 2, the event at time 4.
            binarySearch = -binarySearch - 1;
        }
        if (last < 0) {
            // The end index is -1 when "to" falls before the first event, so no event is visited.
            last = -last - 2;
        }
        // A hit at the end index is kept inside the list.
        last = Math.min(last, clipRef.getCount() - 1);
        for (int i = binarySearch; i <= last; ++i) {
            // Cancellation by the source cancels this renderer as well and stops the loop; end is
            // still called.
            if (this.source.isCancelled()) {
                this.cancel();
                break;
            }
            final TimelinePoint aEvent = (TimelinePoint) eventList.get(i);
            final double time = aEvent.getTime();
            double position;
            if (mode == ParameterType.RAW) {
                // In raw mode the event time is made relative to the clip offset (mirrored when
                // reversed) and mapped back to an x position; other modes take the curve's global
                // time less the scroll offset.
                position = reversed ? (mapping.fromTime(origin, hasClipRef - time)) : (mapping.fromTime(origin, time - hasClipRef));
            } else {
                position = points.toGlobal(time) - scrollOffset;
            }
            // Events that map to a negative position are not visited. The visitor gets positions
            // shifted by startX, along with startX plus maxValue and startX plus displayLaneSlot.
            if (position >= 0.0) {
                this.source.visit(aEvent, c, zOrder, muteValue, position + startX,
                        startX + maxValue, startX + displayLaneSlot, row, hasMuteValue, alpha,
                        xOffset);
            }
        }
        this.source.end(x, endX, clipRef);
    }
}
