package unnamed;

import com.drarovan.ramona.core.BooleanValueParameter;

/**
 * A colour that follows a boolean state: the on colour while the state is true, the off colour
 * otherwise (a device icon's colour following the panel's visibility).
 */
public class ToggleColor implements KeyHandle {
    private final BooleanValueParameter state;
    private final Object onColor;
    private final Object offColor;

    public ToggleColor(final BooleanValueParameter state, final Object onColor, final Object offColor) {
        this.state = state;
        this.onColor = onColor;
        this.offColor = offColor;
    }

    @Override
    public Object getValue() {
        return state.getBoolValue() ? onColor : offColor;
    }

    /** Setting the on colour turns the state on; any other colour turns it off. */
    @Override
    public void setValue(final Object value) {
        state.setBoolValue(value != null && value.equals(onColor));
    }

    @Override
    public boolean isSettable() {
        return true;
    }

    @Override
    public boolean isObservable() {
        return true;
    }

    @Override
    public void addListener(final ParameterValue listener) {
        state.addListener(listener);
    }

    @Override
    public void removeListener(final ParameterValue listener) {
        state.removeListener(listener);
    }
}
