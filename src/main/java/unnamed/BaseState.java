package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * The state a hardware control targets: the control attaches itself to it, and touches of the
 * control begin and end on it by touch id.
 */
public abstract class BaseState extends WidgetModel {
    private AbstractHardwareControl control;
    private final Set<Integer> touches = new HashSet<>();

    public void attach(final AbstractHardwareControl abstractHardwareControl) {
        this.control = abstractHardwareControl;
    }

    /** The control attached to the state, or null before one attaches. */
    public AbstractHardwareControl getControl() {
        return control;
    }

    public void beginTouch(final int index) {
        touches.add(index);
    }

    public void endTouch(final int index) {
        touches.remove(index);
    }

    /** Whether a touch has begun that has not ended yet. */
    public boolean isTouched() {
        return !touches.isEmpty();
    }

    /** A copy of this state, as this level (AbstractState overrides it). */
    public BaseState copyState() {
        return (BaseState) copyModelObject();
    }
}
