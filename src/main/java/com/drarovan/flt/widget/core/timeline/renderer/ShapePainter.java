package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.graphics.GraphicsContext;

import unnamed.Color2;
import unnamed.Target;

/**
 * Paints the current path of the target context in a colour resolved from the base colour and this
 * paint's display flags; subclasses choose how the path is filled.
 */
public abstract class ShapePainter extends PaintState {

    public ShapePainter(final Target owner, final Color2 style, final boolean filled, final boolean active,
            final boolean highlighted, final boolean muted) {
        super(owner, style, filled, active, highlighted, muted);
    }

    @Override
    public void paint(final GraphicsContext target, final Color2 color) {
        paintGradient(target, color);
    }

    /** Fills the current path of the target, starting from the base colour. */
    public abstract void paintGradient(GraphicsContext target, Color2 baseColor);

    /** The base colour with this paint's highlight applied. */
    protected Color2 resolveColor(final Color2 baseColor) {
        return applyStyle(baseColor);
    }
}
