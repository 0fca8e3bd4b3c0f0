package unnamed;

import com.drarovan.extension.controller.api.RelativeHardwareControl;
import com.drarovan.extension.controller.api.RelativeHardwareControlBinding;
import com.drarovan.extension.controller.api.RelativeHardwarControlBindable;

import java.util.function.DoubleConsumer;

/**
 * A level that a relative hardware control (an endless encoder) adjusts: each movement of a bound
 * control hands the adjuster the movement scaled by the binding's sensitivity.
 */
public class LevelBindable implements RelativeHardwarControlBindable {
    private final DoubleConsumer adjuster;

    public LevelBindable(final DoubleConsumer adjuster) {
        this.adjuster = adjuster;
    }

    @Override
    public RelativeHardwareControlBinding addBindingWithSensitivity(final RelativeHardwareControl control, final double sensitivity) {
        return new Binding(control, sensitivity);
    }

    /** Applies an adjustment of the level, already scaled. */
    public void adjust(final double amount) {
        adjuster.accept(amount);
    }

    /** The link of one control to the level. */
    public final class Binding implements RelativeHardwareControlBinding {
        private final RelativeHardwareControl control;
        private final double sensitivity;

        Binding(final RelativeHardwareControl control, final double sensitivity) {
            this.control = control;
            this.sensitivity = sensitivity;
        }

        public RelativeHardwareControl getControl() {
            return control;
        }

        public double getSensitivity() {
            return sensitivity;
        }

        /** Applies a movement of the control; secondaryDelta is the movement on a second axis. */
        public void adjust(final double delta, final double secondaryDelta) {
            LevelBindable.this.adjust(delta * sensitivity);
        }
    }
}
