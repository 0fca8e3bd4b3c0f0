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

/**
 * Collects references to items the wrapped clip renderer accepts within these bounds, rather than
 * painting them.
 */
public class DelegatingWidgetRenderer extends ItemRendererBase implements ClipRenderListener<BoundedValue, BoundedTarget, PaintContext, GridLayer, Grid, ItemStyle> {
    public DelegatingWidgetRenderer(final TimelineClipRenderer renderer, final LayoutMetrics metrics) {
        super(renderer, metrics);
    }
    
    @Override
    public void setRange(final double ratio, final double result, final int key_length, final int num_measures) {
        this.getRenderer().setRange(ratio, result, key_length, num_measures);
    }
    
    @Override
    public void finish() {
        this.getRenderer().clearState();
    }
    
    @Override
    public void visitItem(final ItemLayer layer, final CursorControl item, final PathConnector lane, final PaintContext context, final double note_x, final double note_y, final double note_width, final double note_height, final double timeline_width, final int index, final boolean velocity, final boolean originator, final boolean color_range, final boolean selected, final boolean odd, final boolean extended, final double value, final double snap_value) {
        // Must not be called while filtering; this is checked only with assertions enabled.
        assert Checks.verify(!this.isFiltering());
        if (this.getRenderer().hitTest((Region) this.getBounds(), (HitInfo) layer, item, lane, note_x, note_y, note_width, note_height, timeline_width, index, velocity, originator, color_range, selected, odd, extended)) {
            // Each accepted item is added as a reference built from its index and extended flag.
            this.selectedItems.add(item.createSource(index, extended));
        }
    }
    
    /**
     * Bounded values with no target are ignored; the rest go through the same acceptance as plain
     * items.
     */
    @Override
    public void onLayoutEvent(final BoundedValue bounded, final BoundedTarget target, final PathConnector lane, final PaintContext context, final double last_bounds_end, final double sample_interval, final double start_tick, final double interval, final double bounds_rect, final double offset_x, final double item_height, final double note_height_2, final int note_mic_width, final boolean hide_source, final boolean visible, final boolean original_set, final boolean is_focused, final boolean is_selected, final boolean has_trailing) {
        if (target == null) {
            return;
        }
        this.visitItem(bounded, target, lane, context, last_bounds_end, sample_interval, start_tick, interval, bounds_rect, note_mic_width, hide_source, visible, original_set, is_focused, is_selected, has_trailing, item_height, note_height_2);
    }
    
    /**
     * Null grids are ignored; the rest are collected as items with the layer's style and context.
     */
    @Override
    public void renderClip(final GridLayer layer, final Grid grid, final ItemStyle style, final PaintContext context, final double track_width_2, final double first_note_x, final double track_x, final double track_y, final double item_height_half, final double track_offset, final double value, final double snap_value, final int first_visible_key, final boolean is_reference_set, final boolean plays, final boolean is_selected, final boolean is_focused, final boolean idx, final boolean odd) {
        if (grid == null) {
            return;
        }
        this.visitItem(layer, grid, (PathConnector) style, context, track_width_2, first_note_x, track_x, track_y, item_height_half, first_visible_key, is_reference_set, plays, is_selected, is_focused, idx, odd, value, snap_value);
    }
    
    public TimelineClipRenderer getRenderer() {
        return (TimelineClipRenderer)super.getHost();
    }
    
    @Override
    public BoxRenderer getHost() {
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
        this.getRenderer().beginSegment(segment, bounds);
    }

    @Override
    public void endSegment() {
        this.getRenderer().endSegment();
    }
}
