package unnamed;

import com.drarovan.extension.controller.api.HardwareBindable;
import com.drarovan.extension.controller.api.HardwareControl;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;

/**
 * The link a script makes between a hardware control and a target: the target creates it and is its
 * parent in the proxy tree, so the binding answers threads as the target does. The sensitivity
 * scales the control's movement.
 */
public abstract class AbstractHardwareBinding extends ControlSurfaceObject {
    private final HardwareControl control;
    private final HardwareBindable target;
    protected final double sensitivity;

    protected AbstractHardwareBinding(final HardwareControl control, final HardwareBindable target,
                                      final double sensitivity) {
        super((ControlSurfaceObject) target);
        this.control = control;
        this.target = target;
        this.sensitivity = sensitivity;
    }

    public HardwareControl getControl() {
        return this.control;
    }

    public HardwareBindable getTarget() {
        return this.target;
    }

    public double getSensitivity() {
        return this.sensitivity;
    }

    /** Applies a movement of the control; secondaryDelta is the movement on a second axis. */
    public abstract void adjust(double delta, double secondaryDelta);

    public boolean checkAssertion(final boolean flag) {
        return Checks.check(flag);
    }
}
