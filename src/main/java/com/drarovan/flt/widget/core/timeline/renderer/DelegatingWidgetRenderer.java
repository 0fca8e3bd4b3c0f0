/*
 * Adapter that turns clip layout and render callbacks into hit tests against a wrapped
 * TimelineClipRenderer. It adds a source for each hit item to selectedItems. Host, flag source,
 * flags, segment calls, setRange and finish all go to that renderer, so the wrapper keeps no paint
 * state of its own. setRange forwards the visible range and lane span, and finish clears the
 * renderer's state after a pass.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Region;

import unnamed.CursorControl;
import unnamed.BoundedTarget;
import unnamed.BoundedValue;
import unnamed.Checks;
import unnamed.ClipRenderListener;
import unnamed.FlagSource;
import unnamed.Grid;
import unnamed.GridLayer;
import unnamed.HitInfo;
import unnamed.ItemLayer;
import unnamed.ItemStyle;
import unnamed.LayoutMetrics;
import unnamed.PaintContext;
import unnamed.PathConnector;

public class DelegatingWidgetRenderer extends ItemRendererBase implements ClipRenderListener<BoundedValue, BoundedTarget, PaintContext, GridLayer, Grid, ItemStyle> {
    public DelegatingWidgetRenderer(final TimelineClipRenderer renderer, final LayoutMetrics metrics) {
        super(renderer, metrics);
    }
    
    @Override
    public void setRange(final double start, final double end, final int lowestLane, final int highestLane) {
        this.getRenderer().setRange(start, end, lowestLane, highestLane);
    }
    
    @Override
    public void finish() {
        // Clears the wrapped renderer's state, not this wrapper's selectedItems.
        this.getRenderer().clearState();
    }
    
    @Override
    public void visitItem(final ItemLayer layer, final CursorControl item, final PathConnector lane, final PaintContext context, final double x, final double y, final double width, final double height, final double timelineWidth, final int index, final boolean flag1, final boolean flag2, final boolean flag3, final boolean flag4, final boolean flag5, final boolean flag6, final double value, final double snapValue) {
        // Checks.verify only runs when assertions are enabled; it requires that filtering is off
        // during visits.
        assert Checks.verify(!this.isFiltering());
        // The region is this wrapper's bounds. The layer is cast to HitInfo, so every layer passed
        // in must implement it.
        if (this.getRenderer().hitTest((Region) this.getBounds(), (HitInfo) layer, item, lane, x, y, width, height, timelineWidth, index, flag1, flag2, flag3, flag4, flag5, flag6)) {
            // The source is built from the item index and the sixth flag.
            this.selectedItems.add(item.createSource(index, flag6));
        }
    }
    
    @Override
    public void onLayoutEvent(final BoundedValue bounded, final BoundedTarget target, final PathConnector lane, final PaintContext context, final double x, final double width, final double scroll, final double start, final double end, final double offset, final double value1, final double value2, final int row, final boolean flag1, final boolean flag2, final boolean flag3, final boolean flag4, final boolean flag5, final boolean flag6) {
        // Null targets are skipped, so visitItem never sees a null item from here.
        if (target == null) {
            return;
        }
        // Arguments shift by position: width, scroll, start and end fill visitItem's y, width,
        // height and timelineWidth slots, row becomes the index, and offset is not passed on.
        this.visitItem(bounded, target, lane, context, x, width, scroll, start, end, row, flag1, flag2, flag3, flag4, flag5, flag6, value1, value2);
    }
    
    @Override
    public void renderClip(final GridLayer layer, final Grid grid, final ItemStyle style, final PaintContext context, final double x, final double width, final double scroll, final double start, final double end, final double offset, final double value1, final double value2, final int row, final boolean flag1, final boolean flag2, final boolean flag3, final boolean flag4, final boolean flag5, final boolean flag6) {
        if (grid == null) {
            return;
        }
        // style is cast to PathConnector, so styles given here must implement it; the same
        // positional mapping as onLayoutEvent applies.
        this.visitItem(layer, grid, (PathConnector) style, context, x, width, scroll, start, end, row, flag1, flag2, flag3, flag4, flag5, flag6, value1, value2);
    }
    
    public TimelineClipRenderer getRenderer() {
        // Reads super.getHost rather than the override below, which would call back here without
        // end.
        return (TimelineClipRenderer)super.getHost();
    }
    
    @Override
    public BoxRenderer getHost() {
        // Narrows the host type to the wrapped clip renderer.
        return this.getRenderer();
    }
    
    @Override
    public FlagSource getFlagSource() {
        return this.getRenderer();
    }

    // The wrapped clip renderer's flags and segments: this wrapper paints for it.
    @Override
    public boolean isAlwaysActive() {
        return this.getRenderer().isAlwaysActive();
    }

    @Override
    public boolean isMuted() {
        return this.getRenderer().isMuted();
    }

    @Override
    public boolean isSolo() {
        return this.getRenderer().isSolo();
    }

    @Override
    public boolean isSplit() {
        return this.getRenderer().isSplit();
    }

    @Override
    public boolean hasSecondary() {
        return this.getRenderer().hasSecondary();
    }

    @Override
    public double getStartPhase() {
        return this.getRenderer().getStartPhase();
    }

    @Override
    public double getEndPhase() {
        return this.getRenderer().getEndPhase();
    }

    @Override
    public boolean isDisabled() {
        return this.getRenderer().isDisabled();
    }

    @Override
    public boolean canRepeat() {
        return this.getRenderer().canRepeat();
    }

    @Override
    public void beginSegment(final Object segment, final Object bounds) {
        // Segments open and close on the wrapped renderer, not on this wrapper.
        this.getRenderer().beginSegment(segment, bounds);
    }

    @Override
    public void endSegment() {
        this.getRenderer().endSegment();
    }
}
