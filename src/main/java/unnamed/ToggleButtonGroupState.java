package unnamed;

import com.drarovan.controlsurface.prefs.NamedValueListeners;
import com.drarovan.ramona.core.NamedBinding;
import java.util.Objects;

/**
 * The state of a group of toggle buttons, as ToggleButtonGroupType routes its properties by id: its
 * label and the constraints on which toggles may be on together. Listeners bound to the constraints
 * hear of each change of them.
 */
public class ToggleButtonGroupState extends BaseItem {
    private final NamedValueListeners listeners = new NamedValueListeners();
    ConstraintValue constraints;
    NamedBinding label;

    public ConstraintValue getConstraintsValue() {
        return constraints;
    }

    public void setConstraints(final ConstraintValue value) {
        if (!Objects.equals(constraints, value)) {
            constraints = value;
            listeners.changed("constraints", value);
        }
    }

    public void setConstraintsState(final ConstraintValue value) {
        setConstraints(value);
    }

    public NamedBinding getLabelValue() {
        return label;
    }

    public void setEventParam(final ParameterValue listener) {
        listeners.listen("constraints", listener);
    }

    public void applyEventParam(final ParameterValue listener) {
        listeners.unlisten("constraints", listener);
    }
}
