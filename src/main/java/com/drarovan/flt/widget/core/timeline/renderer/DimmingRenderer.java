/*
 * Draws timeline items in full colour or dimmed, depending on whether their owning Grid matches a
 * SelectionCheck. setupDraw records that match in the selected field before it delegates to the
 * superclass. tint and colorFor read the field, so setupDraw has to run before them in each pass.
 * The fill colour ignores the match and is always the item's muted colour. Drops are accepted only
 * on connectors that are not active.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.LongRectangle;
import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget;
import com.drarovan.flt.widget.core.timeline.ClipSource;
import com.drarovan.flt.widget.core.timeline.ValueQuantizer;
import com.drarovan.graphics.GraphicsContext;

import unnamed.Color2;
import unnamed.Envelope5;
import unnamed.Grid;
import unnamed.ItemContext;
import unnamed.MuteableItem;
import unnamed.ParameterResult;
import unnamed.PathConnector;
import unnamed.RenderOptions;
import unnamed.SelectionCheck;
import unnamed.Lane;
import unnamed.CursorControl;
import com.drarovan.flt.widget.core.timeline.HorizontalQuantizer;
import unnamed.ViewContext;
import com.drarovan.base.geom.Transform;
import unnamed.ClipModel;
import unnamed.NoteFilter;
import com.drarovan.base.geom.Bounds;
import unnamed.NoteGroup;

public class DimmingRenderer extends AbstractTimelineRenderer {

    /**
     * Written by setupDraw and read by tint and colorFor. colorFor ignores its own selected
     * parameter and uses this field instead.
     */
    private boolean selected;
    private final SelectionCheck selectionCheck;

    public DimmingRenderer(GraphicsContext graphics, AbstractTimelineWidget widget,
        final HorizontalQuantizer quantizer,
        final ClipSource clipSource, final NoteFilter context, Bounds bounds, boolean enabled,
        final NoteGroup options,
        final long duration, int position, SelectionCheck selectionCheck) {
        super(graphics, widget, quantizer, clipSource, context, bounds, enabled, options, duration, position);
        this.selectionCheck = selectionCheck;
    }

    @Override
    public boolean canDropOn(ParameterResult result, PathConnector connector) {
        return !connector.isActive();
    }

    @Override
    public void setupDraw(double top, double bottom, Envelope5 parent, Lane range, CursorControl owner,
        PathConnector wrapper, boolean drawSelectedTimes) {
        // The owner must be a Grid; any other type throws ClassCastException.
        this.selected = ((Grid) owner).matches(selectionCheck);
        if (!this.selected) {
            // Only a mismatch touches the superclass selection, forcing it to true. After a match,
            // whatever state was there before is left as it is.
            setSelected(true);
        }
        super.setupDraw(top, bottom, parent, range, owner, wrapper, drawSelectedTimes);
    }

    @Override
    protected boolean isDraggable() {
        return true;
    }

    @Override
    public Color2 getFillColor(boolean hovered, boolean selected, CursorControl timeline, MuteableItem item, boolean forBox) {
        // The result depends only on the item's clip colour and whether it is hovered, never on
        // the match.
        return TimelineColors.mutedColor(item.getClip(), hovered);
    }

    @Override
    public Color2 tint(Color2 color) {
        if (!this.selected) {
            // Items that don't match keep their colour but with alpha scaled by .5.
            return color.scaleAlpha(.5f);
        }
        return color;
    }

    @Override
    public Color2 colorFor(boolean hovered, boolean selected, CursorControl owner, MuteableItem item) {
        final Color2 clipColor = item.getClip();
        if (!this.selected) {
            // Items that don't match are drawn in grayscale; items that match keep their clip
            // colour.
            return clipColor.grayscale();
        }
        return clipColor;
    }

}
