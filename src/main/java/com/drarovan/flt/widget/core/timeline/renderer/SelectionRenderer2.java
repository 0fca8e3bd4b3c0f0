/*
 * Paints clips whose fill colour and mute state depend on whether each clip is in a shared
 * selection set. setupDraw records that membership in a field before delegating. getFillColor and
 * isMuted, called while that clip paints, read the field, so they must follow setupDraw for the
 * same clip. Breakpoint positions come from the renderer's offset value and are snapped to pixel
 * centres.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Viewport;
import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget;
import com.drarovan.flt.widget.core.timeline.ClipSource;
import com.drarovan.flt.widget.core.timeline.TimelineUtils;
import com.drarovan.flt.widget.core.timeline.ValueQuantizer;
import com.drarovan.graphics.GraphicsContext;

import unnamed.Breakpoint;
import unnamed.Checks;
import unnamed.Lane;
import unnamed.Color2;
import unnamed.CursorControl;
import unnamed.Envelope5;
import unnamed.EventSource4;
import unnamed.Grid;
import unnamed.MuteableItem;
import unnamed.NumericValue;
import unnamed.ParameterResult;
import unnamed.PathConnector;
import unnamed.SelectionSet;
import unnamed.TimeRange;
import unnamed.ItemContext;
import unnamed.TimelineFormatter;
import com.drarovan.base.geom.LongRectangle;
import unnamed.ItemClickHandler;
import unnamed.NoteFilter;
import com.drarovan.base.geom.Bounds;
import unnamed.NoteGroup;

public class SelectionRenderer2 extends AbstractClipRenderer {
    /**
     * Shared with the caller; only isSelectedIn membership queries are made against it.
     */
    private final SelectionSet selectionState;
    /**
     * Set per clip in setupDraw. getFillColor and isMuted read it for the clip being painted.
     */
    private boolean selected;

    public SelectionRenderer2(GraphicsContext graphicsContext, final NumericValue offsetValue, AbstractTimelineWidget timeLineWidget, final ValueQuantizer timePresenter, final ClipSource source,
    							final NoteFilter range, final Bounds rectProvider, boolean valueIsFilled,
    							final boolean temporaryDisplay, final NoteGroup markers, long borderV, final int scrollHeightOffset, final SelectionSet selectionState) {
        super(graphicsContext, offsetValue, timeLineWidget, timePresenter, source, range, rectProvider, valueIsFilled, temporaryDisplay, markers, borderV, scrollHeightOffset);
        this.selectionState = selectionState;
    }
    
    @Override
    public void setupDraw(final double x, final double width, final Envelope5 envelope, final Lane value, final CursorControl clip, final PathConnector portalCursor, final boolean temporaryDisplay) {
        // The cast is unchecked, so clip must be a Grid.
        final Grid envelopeClip = (Grid)clip;
        // This must be set before super.setupDraw, so fill colour and mute state during painting
        // reflect this clip.
        this.selected = envelopeClip.isSelectedIn(this.selectionState);
        super.setupDraw(x, width, envelope, value, clip, portalCursor, temporaryDisplay);
    }
    
    @Override
    public boolean isInteractive() {
        return true;
    }
    
    @Override
    public boolean canDropOn(final ParameterResult result, final PathConnector portalCursor) {
        // Drops are refused whenever the connector is active, whatever the result.
        return !portalCursor.isActive();
    }

    @Override
    protected boolean isFilled() {
        // Fixed true for every clip.
        return true;
    }
    
    @Override
    public Color2 getFillColor(final boolean temporaryDisplay, final boolean hasSourceMarkers,
											            final CursorControl clip, final MuteableItem data, final boolean temporaryDisplayCopy) {
        // This is the override below, so muted is true only for a selected clip that the
        // superclass reports as muted.
        boolean muted = this.isMuted();
        // Muted clips are dimmed as if not temporary.
        final boolean temporary = temporaryDisplay && !muted ;
        Color2 clipColor = TimelineColors.dimmedColor(data.getColor(), temporary, temporaryDisplayCopy);
        // Muted clips and unselected clips both get alpha 0.2. Selected, unmuted clips get 0.8
        // unless temporaryDisplay is set, in which case the dimmed colour's alpha is kept.
        if (muted) {
            clipColor = clipColor.withAlpha(0.2f);
        } else if (!this.selected) {
            clipColor = clipColor.withAlpha(0.2f);
        } else if (!temporaryDisplay) {
            clipColor = clipColor.withAlpha(0.8f);
        }
        return clipColor;
    }

    @Override
    public boolean isMuted() {
        // A clip outside the selection never reports muted, even when the superclass does.
        return super.isMuted() && this.selected;
    }

    @Override
    protected double zeroOffset(final Object item, final double position, final CursorControl control, final MuteableItem data) {
        // item must be a Breakpoint, or the cast throws.
        final Breakpoint breakpoint = (Breakpoint)item;
        final Envelope5 envelope = this.getEnvelope();
        final NumericValue offset = this.getOffsetValue();
        assert Checks.check(offset != null);
        // The breakpoint's value at the offset is mapped to a position with a null third argument,
        // then snapped to a pixel centre. A null offset is caught only when assertions are
        // enabled.
        return TimelineUtils.snapToPixelCenter(this.valueToPosition(breakpoint.valueAt(offset), envelope, null, offset));
    }
    
}
