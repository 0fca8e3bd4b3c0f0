/*
 * Measures the pitch span of content by keeping a running integer minimum and maximum that can
 * only widen. It does so both as an event visitor and as a clip render listener. Each pitch is
 * truncated with an int cast for the minimum and rounded up with ceil for the maximum, so 60.5
 * gives 60 and 61. Note that truncation goes toward zero: -2.5 gives -2. onEventAdded records the
 * last transpose handle it sees and onEventRemoved clears it. Moved events count only while a
 * handle is recorded. renderClip scans the points of a clip's transpose handle.
 */
package unnamed;

import java.util.List;

public class RangeMeasurer extends FlagHolder implements EventVisitor, ClipRenderListener<BoundedValue, AbstractPlayableClip, Cursor2, LaneContent, Grid, PlaybackContext> {
    private int minValue;
    private int maxValue;
    private boolean muted;
    private TransposeHandle lastNote;

    public RangeMeasurer(final boolean muted, final int maxValue, final int minValue) {
        this.minValue = 127;
        this.maxValue = 0;
        this.muted = muted;
        // The given range replaces the starting values, so the result always covers at least
        // minValue to maxValue as passed.
        this.minValue = minValue;
        this.maxValue = maxValue;
        // Hidden items are excluded and selected ones included.
        this.setIncludeHidden(false);
        this.setIncludeSelected(true);
    }

    @Override
    public boolean isSelectable() {
        return false;
    }

    @Override
    public boolean isSelected() {
        return true;
    }

    @Override
    public boolean acceptsDrop(final ParameterResult cursor, final PathConnector qbaEvent) {
        return true;
    }

    @Override
    public void onEventAdded(final double time, final double clipRef, final Envelope5 path, final EventGroup point, final CursorControl i, final PathConnector pathConnector, final boolean selected) {
        // The path must be null or a transpose handle.
        assert Checks.check(path == null || path instanceof TransposeHandle);
        // Only a playable clip's pitch counts when an event is added.
        if (i instanceof AbstractPlayableClip) {
            final double boundedValue = ((AbstractPlayableClip) i).getPitch();
            this.minValue = Math.min(this.minValue, (int) boundedValue);
            this.maxValue = Math.max(this.maxValue, (int) Math.ceil(boundedValue));
        }
        if (path instanceof TransposeHandle) {
            this.lastNote = (TransposeHandle) path;
        }
    }

    @Override
    public void onEventRemoved(final double time, final double clipRef, final Envelope5 path, final EventGroup point, final CursorControl i, final PathConnector pathConnector, final boolean selected) {
        this.lastNote = null;
    }

    @Override
    public void setRange(final double endTime, final double lastTime, final int lowestKey, final int xOffset) {
    }

    @Override
    public void finish() {
    }

    @Override
    public boolean isMuted() {
        return this.muted;
    }

    @Override
    public void onEventMoved(final Breakpoint breakpoint, final EventGroup point, final CursorControl h, final PathConnector pathConnector, final double stime, final int row, final double startX, final double n, final boolean selected) {
        if (this.lastNote != null) {
            // A moved point counts as the event's pitch plus the point's value: pitch 60 with
            // value 2.5 gives 62.5, which widens the span to at least 62 and 63. The breakpoint
            // must be an EvaluatorMarkerF, or the cast throws.
            final double boundedValue = h.getPitch() + ((EvaluatorMarkerF) breakpoint).getValue();
            this.minValue = Math.min(this.minValue, (int) boundedValue);
            this.maxValue = Math.max(this.maxValue, (int) Math.ceil(boundedValue));
        }
    }

    @Override
    public void onLayoutEvent(final BoundedValue eventCurve, final AbstractPlayableClip clipRef, final PathConnector i, final Cursor2 pathConnector, final double x, final double minHeight, final double minValue, final double maxValue, final double displayLaneSlot, final double hasClipRef, final double laneCurve, final double boundedValue, final int row, final boolean xOffset, final boolean clipped, final boolean hasMuteValue, final boolean alpha, final boolean probability, final boolean highestKey) {
        // Checked only when assertions are enabled.
        assert Checks.verify(clipRef != null);
        final double pitch = clipRef.getPitch();
        this.minValue = Math.min(this.minValue, (int) pitch);
        this.maxValue = Math.max(this.maxValue, (int) Math.ceil(pitch));
    }

    @Override
    public void renderClip(final LaneContent c, final Grid zOrder, final PlaybackContext muteValue, final Cursor2 pathConnector, final double x, final double minHeight, final double minValue, final double maxValue, final double displayLaneSlot, final double hasClipRef, final double laneCurve, final double boundedValue, final int row, final boolean xOffset, final boolean clipped, final boolean hasMuteValue, final boolean alpha, final boolean probability, final boolean highestKey) {
        assert Checks.check(c != null);
        final TransposeHandle handle = c.getTransposeHandle();
        // Content without a transpose handle leaves the span unchanged.
        if (handle != null) {
            final List points = handle.getPoints();
            for (final Breakpoint next : (List<Breakpoint>) points) {
                // Here the point values count on their own, not added to a pitch as in
                // onEventMoved.
                final double pitch = ((EvaluatorMarkerF) next).getValue();
                this.minValue = Math.min(this.minValue, (int) pitch);
                this.maxValue = Math.max(this.maxValue, (int) Math.ceil(pitch));
            }
        }
    }

    public int getMinValue() {
        return this.minValue;
    }

    public int getMaxValue() {
        return this.maxValue;
    }
}
