package unnamed;

import com.drarovan.extension.controller.api.HardwareControl;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;

/**
 * Binding of an absolute control to a ranged value proxy: the proxy made it and is its
 * parent in the proxy tree, and the control's normalised input covers minValue to maxValue of
 * the value.
 */
public abstract class RangedValueBinding extends ControlSurfaceObject {

    protected final HardwareControl control;
    private final Object valueProxy;
    private final double minValue;
    private final double maxValue;

    protected RangedValueBinding(final HardwareControl control, final Object valueProxy, final double minValue, final double maxValue) {
        super((ControlSurfaceObject) valueProxy);
        this.control = control;
        this.valueProxy = valueProxy;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    public abstract void setNormalizedValue(double value);

    /** Maps a normalised input (0 to 1) onto minValue..maxValue; 0.5 of 0.2..0.6 gives 0.4. */
    public double mapToRange(final double value) {
        return this.minValue + value * (this.maxValue - this.minValue);
    }

    public Object getValueProxy() {
        return this.valueProxy;
    }
}
