/*
 * Surface that paints into a widget's bitmap buffer. Each context it creates is first prepared by
 * Target.prepareGraphics. When translate is set, the context is wrapped so drawing is shifted by
 * minus the owner's bounds origin, which puts the widget's absolute top-left at the bitmap's (0,
 * 0); otherwise the caller's clipper does that shift.
 */
package unnamed;

import com.drarovan.graphics.ContextOwningSurface;
import com.drarovan.graphics.ContextSource;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.graphics.TranslatedGraphics;

import java.util.function.Consumer;

class DoubleBufferedCellPainter extends ContextOwningSurface
{
    @Override
    protected GraphicsContext createContext()
    {
        GraphicsContext context = super.createContext();
        Target.prepareGraphics(context);
        if (translate)
            return new TranslatedGraphics(context, -owner.bounds.getX(), -owner.bounds.getY(), true);
        { return context; }
    }

    final boolean translate;
    final DoubleBufferedCellWidget owner;

    DoubleBufferedCellPainter(DoubleBufferedCellWidget owner, ContextSource buffer, Consumer clipper, boolean translate)
    {
        super(buffer, clipper);
        this.translate = translate;
        this.owner = owner;
    }
}
