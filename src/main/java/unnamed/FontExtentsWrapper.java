/*
 * Adapts a graphics-layer FontExtents to the extension API's FontExtents interface, while joining
 * the control-surface object tree through its parent. Each metric is read from the wrapped object
 * on every call, and nothing is cached here.
 */
package unnamed;

import com.drarovan.extension.api.graphics.FontExtents;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;

public class FontExtentsWrapper extends ControlSurfaceObject implements FontExtents {
    private final com.drarovan.graphics.FontExtents delegate;

    /**
     * The parent is handed to ControlSurfaceObject; org is stored as it is, and every getter reads
     * through it.
     */
    public FontExtentsWrapper(final ControlSurfaceObject pareent, final com.drarovan.graphics.FontExtents org) {
        super(pareent);
        this.delegate = org;
    }

    @Override
    public double getAscent() {
        return this.delegate.getAscent();
    }

    @Override
    public double getDescent() {
        return this.delegate.getDescent();
    }

    @Override
    public double getHeight() {
        return this.delegate.getHeight();
    }

    /**
     * The two interfaces name these differently: getMaxAdvanceX maps to getMaxXAdvance, and
     * getMaxAdvanceY below maps to getMaxYAdvance.
     */
    @Override
    public double getMaxAdvanceX() {
        return this.delegate.getMaxXAdvance();
    }

    @Override
    public double getMaxAdvanceY() {
        return this.delegate.getMaxYAdvance();
    }
}
