package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.ViewBounds;
import com.drarovan.flt.widget.core.timeline.ValueQuantizer;
import com.drarovan.graphics.GraphicsContext;

import unnamed.CursorControl;
import unnamed.ClipTarget;
import unnamed.Color2;
import unnamed.MuteableItem;
import unnamed.NumericValue;
import unnamed.RendererConfig;
import unnamed.Target;
import com.drarovan.base.geom.LongRectangle;
import unnamed.NoteFilter;
import com.drarovan.base.geom.Bounds;

public class ClipHeaderRenderer extends AutomationRampRenderer {

    public ClipHeaderRenderer(final GraphicsContext gc, final NumericValue value, final Target clip, final ValueQuantizer quantizer, final NoteFilter config, final Bounds bounds) {
        // Top is 0 and the height is the clip's lane height cast to int, so any fraction is
        // dropped.
        super(gc, clip, quantizer, null, config, bounds, false, null, 0L, (int)clip.getLaneHeight());
    }
    
    public ClipTarget getClip2() {
        // Throws ClassCastException if the target passed at construction is not a ClipTarget.
        return (ClipTarget)super.getTarget();
    }
    
    @Override
    protected void applyLineStyle(final GraphicsContext gc, final CursorControl target, final MuteableItem k, final boolean highlighted) {
        // The highlight state does not change the width.
        gc.setLineWidth(2.0);
    }
    
    @Override
    public Color2 getFillColor(final boolean focused, final boolean selected, final CursorControl target, final MuteableItem k, final boolean remote) {
        if (k != null) {
            // Blends the item colour 40% toward black; with no item, a black at 0.3 alpha is used.
            return k.getColor().interpolate(Color2.BLACK, 0.4f);
        }
        return new Color2(0.0f, 0.0f, 0.0f, 0.3f);
    }
    
    @Override
    public Target getTarget() {
        return (Target) this.getClip2();
    }
}
