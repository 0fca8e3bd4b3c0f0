package unnamed;

import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;

/**
 * A property of a hardware output element (a light, a display value), owned by that element: it
 * is sent to the hardware when its value has changed, and sent again after an invalidate.
 */
public abstract class HardwarePropertyBase extends ControlSurfaceObject
{
    private final OutputElement element;

    protected HardwarePropertyBase(OutputElement element)
    {
        super((ControlSurfaceObject) element);
        this.element = element;
    }

    public OutputElement getElement()
    {
        return this.element;
    }

    /**
     * Sends the value when it differs from the one last sent, or when nothing has been sent since
     * the last invalidate; returns whether it was sent.
     */
    protected abstract boolean sendIfChanged();

    /** Makes the next sendIfChanged send the value even if it has not changed. */
    protected abstract void invalidate();
}
