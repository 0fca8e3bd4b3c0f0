/*
 * Adapts clip rendering callbacks to a CurvePointVisitor: for each clip it forwards the curve
 * points in view, and the other callbacks do nothing. The constructor copies the delegate's
 * include flags into this flag holder. renderClip skips raw-mode content, content without a source
 * and curves with fewer than 2 points. It then works out the visible time window and collects the
 * points in it, widened to the nearest points outside when the delegate blends. Selected points
 * are swapped for their selection references, and the delegate is then called with begin, visit
 * for each point and end.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ClipEditWidget2 extends FlagHolder implements ClipRenderListener<BoundedValue, AbstractPlayableClip, Cursor2, LaneContent, Grid, PlaybackContext> {
    private CurvePointVisitor delegate;

    public ClipEditWidget2(final CurvePointVisitor delegate) {
        this.delegate = delegate;
        this.setIncludeNotes(delegate.includesNotes());
        this.setIncludeAudio(delegate.includesAudio());
        this.setIncludeAutomation(delegate.includesAutomation());
        this.setIncludeExpressions(delegate.includesExpressions());
        this.setIncludeMuted(delegate.includesMuted());
        this.setIncludeSelected(delegate.includesSelected());
        this.setIncludeHidden(delegate.includesHidden());
    }

    @Override
    public boolean isSelected() {
        return this.delegate.isSelected();
    }

    @Override
    public boolean isMuted() {
        return this.delegate.isMuted();
    }

    @Override
    public boolean hasEvents() {
        // Also true once the delegate is cancelled, whatever the flag holder reports.
        return super.hasEvents() || this.delegate.isCancelled();
    }

    @Override
    public void setRange(final double endTime, final double lastTime, final int highestKey, final int xOffset) {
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
        if (c.getSource() == null || c.getMode() == ParameterType.RAW) {
            return;
        }
        final EventCurve points = c.getCurve();
        if (points.getCount() < 2) {
            return;
        }
        final double startX = x;
        final double endX = x + minHeight;
        // Without a grid there is no scroll offset.
        final double scrollOffset = (zOrder != null) ? zOrder.getOffset() : 0.0;
        // For example, an offset of 100, a minValue of 10 and a width (minHeight) of 50 give a
        // window from about 110 to 160, after rounding by MathUtil.roundTime.
        double startTime = MathUtil.roundTime(scrollOffset + minValue);
        final double endTime = MathUtil.roundTime(startTime + (endX - startX));
        List list = null;
        // When blending, the window reaches to the last point strictly before startTime and the
        // first point after endTime; where no such point exists, that side is unbounded.
        if (this.delegate.isBlended()) {
            // include the neighbouring events outside the visible range
            final CurveRef freq1 = EventListUtils.eventBeforeStrict(points.getItems(), startTime);
            final CurveRef freq2 = EventListUtils.nextEventAfter(points.getItems(), endTime);
            final double lam1 = (freq1 != null) ? freq1.getTime() : -Double.MAX_VALUE;
            final double lam2 = (freq2 != null) ? freq2.getTime() : Double.MAX_VALUE;
            list = new ArrayList(points.getItemsBetween(lam1, lam2));
        } else {
            list = new ArrayList(points.getItemsBetween(startTime, endTime));
        }
        // Each selected point that is in the list is replaced by its selection reference at the
        // same index, so order is kept and the delegate sees the reference. The assertion requires
        // every selected point to be in the list or to have no owner.
        for (final SelectedEventRef eventRef : (List<SelectedEventRef>) points.getSelectedRefs()) {
            final TimedItem aEvent = eventRef.getEvent();
            assert Checks.check(list.contains(aEvent) || aEvent.getOwner() == null);
            if (list.contains(aEvent)) {
                final int index = list.indexOf(aEvent);
                list.remove(aEvent);
                list.add(index, eventRef);
            }
        }
        // The offset turns a time into an x position: with x 200, minValue 10 and scroll 100 it is
        // 90, so a point at time 110 lands at 200, which is startX.
        final double offset = x - minValue - scrollOffset;
        this.delegate.begin(startX, endX, points);
        for (final TimedItem next : (List<TimedItem>) list) {
            // Cancelling stops the visits, but end is still called.
            if (this.delegate.isCancelled()) {
                break;
            }
            final double xPos = offset + next.getTime();
            // Without blending, points left of the window are skipped, and the first point past
            // endX ends the loop, so nothing after it is visited. With blending, points outside
            // the window are visited too.
            if (!this.delegate.isBlended()) {
                if (xPos < startX || xPos < x) {
                    continue;
                }
                if (xPos > endX || xPos > x + minHeight) {
                    break;
                }
            }
            this.delegate.visit(next, c, zOrder, muteValue, xPos, row, startX, endX);
        }
        this.delegate.end(startX, endX, points);
    }
}
