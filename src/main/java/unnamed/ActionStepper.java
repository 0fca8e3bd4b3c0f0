package unnamed;

import com.drarovan.extension.controller.api.RelativeHardwareControl;
import com.drarovan.extension.controller.api.RelativeHardwareControlBinding;
import com.drarovan.extension.controller.api.RelativeHardwarControlBindable;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;
import com.drarovan.flt.control_surface.proxy.DocumentAction;

/**
 * Lets a relative hardware control (an endless encoder) step through two actions: each whole
 * step forward runs the forward action, each step back the backward one. Movements smaller than a
 * step add up until they make one.
 */
public class ActionStepper extends ControlSurfaceObject implements RelativeHardwarControlBindable {
    private final DocumentAction forwardAction;
    private final DocumentAction backwardAction;

    public ActionStepper(final DocumentAction forwardAction, final DocumentAction backwardAction) {
        super(forwardAction);
        this.forwardAction = forwardAction;
        this.backwardAction = backwardAction;
    }

    @Override
    public RelativeHardwareControlBinding addBindingWithSensitivity(final RelativeHardwareControl control, final double sensitivity) {
        return new Binding((HardwareRelativeControl) control, sensitivity);
    }

    /** Runs the forward action for a positive number of steps, the backward one for a negative. */
    public void step(final int steps) {
        for (int i = 0; i < steps; i++) {
            forwardAction.invoke();
        }
        for (int i = 0; i > steps; i--) {
            backwardAction.invoke();
        }
    }

    /** The link of one control to the stepper. */
    private final class Binding extends AbstractHardwareBinding implements RelativeHardwareControlBinding {
        private double pending;

        Binding(final HardwareRelativeControl control, final double sensitivity) {
            super(control, ActionStepper.this, sensitivity);
        }

        @Override
        public void adjust(final double delta, final double secondaryDelta) {
            pending += delta * sensitivity;
            final int steps = (int) pending;
            pending -= steps;
            step(steps);
        }
    }
}
