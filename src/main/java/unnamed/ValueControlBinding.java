package unnamed;

import com.drarovan.flt.control_surface.values.AbstractRangedValueProxy;
import com.drarovan.ramona.core.BindingTarget;

/**
 * A binding between the elements of a control surface and a ranged value. Subclasses say which
 * target the elements drive, what pressing an element does and whether the input is continuous.
 */
public abstract class ValueControlBinding {
    protected final ControlSurfaceModel controlSurface;
    protected final AbstractRangedValueProxy value;

    protected ValueControlBinding(ControlSurfaceModel controlSurface, AbstractRangedValueProxy value) {
        this.controlSurface = controlSurface;
        this.value = value;
    }

    public abstract BindingTarget createTarget(ControlElement[] elements);

    public abstract void activate();

    public abstract boolean isContinuous();
}
