package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.graphics.GraphicsContext;

import unnamed.Color2;
import unnamed.Target;

/**
 * Fills the current path of the target context with one flat colour, resolved from the base
 * colour and this paint's display flags.
 */
public class ColoredRenderer extends ShapePainter {

    public ColoredRenderer(final Target owner, final Color2 style, final boolean filled, final boolean active,
            final boolean highlighted, final boolean muted) {
        super(owner, style, filled, active, highlighted, muted);
    }

    /**
     * The caller must have built the path before this is called; the fill uses that current path.
     */
    @Override
    public void paintGradient(final GraphicsContext target, final Color2 baseColor) {
        target.setColor(resolveColor(baseColor));
        target.fill();
    }
}
