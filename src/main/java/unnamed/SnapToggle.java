package unnamed;

/**
 * The value a header's snap toggle is attached to: on while snapping is on, as the given setting
 * says, and switching that setting when it is set. It keeps the state the toggle starts in.
 */
public class SnapToggle implements KeyHandle {
    private final KeyHandle setting;
    private final Object initialState;

    public SnapToggle(final KeyHandle setting, final Object initialState) {
        this.setting = setting;
        this.initialState = initialState;
    }

    /** The state the toggle starts in, as it was given. */
    public Object getInitialState() {
        return initialState;
    }

    @Override
    public void addListener(final ParameterValue listener) {
        setting.addListener(listener);
    }

    @Override
    public void removeListener(final ParameterValue listener) {
        setting.removeListener(listener);
    }

    @Override
    public Object getValue() {
        return setting.getValue();
    }

    @Override
    public boolean isObservable() {
        return setting.isObservable();
    }

    @Override
    public boolean isSettable() {
        return setting.isSettable();
    }

    @Override
    public void setValue(final Object value) {
        setting.setValue(value);
    }
}
