package unnamed;

import com.drarovan.ramona.core.BooleanValueParameter;

/**
 * The icon a toggle shows for a boolean value (AudioBusEditor's mono/stereo toggle): the path of
 * the icon for the value off, or of the one for the value on. It changes when the value does.
 */
public class BooleanIconSource implements BindingSource {
    private final BooleanValueParameter value;

    private final String offIcon;

    private final String onIcon;

    public BooleanIconSource(final BooleanValueParameter value, final String offIcon, final String onIcon) {
        this.value = value;
        this.offIcon = offIcon;
        this.onIcon = onIcon;
    }

    @Override
    public void addListener(final ParameterValue listener) {
        value.addListener(listener);
    }

    @Override
    public void removeListener(final ParameterValue listener) {
        value.removeListener(listener);
    }

    @Override
    public Object getValue() {
        return value.getBoolValue() ? onIcon : offIcon;
    }

    @Override
    public boolean isObservable() {
        return value.isObservable();
    }

    @Override
    public boolean isSettable() {
        return value.isSettable();
    }

    /** Sets the value that the given icon stands for. */
    @Override
    public void setValue(final Object icon) {
        value.setBoolValue(onIcon.equals(icon));
    }
}
