package unnamed;

/**
 * A key handle paired with the shortcut that goes with it (a timeline element's menu items pair
 * the block's handle with the application's shortcut). As a key handle it is the first handle:
 * its value, listeners and setter are that handle's.
 */
public class HandlePair implements KeyHandle {
    private final KeyHandle handle;
    private final Object shortcut;

    public HandlePair(final KeyHandle handle, final Object shortcut) {
        this.handle = handle;
        this.shortcut = shortcut;
    }

    public KeyHandle getHandle() {
        return handle;
    }

    public Object getShortcut() {
        return shortcut;
    }

    @Override
    public void addListener(final ParameterValue listener) {
        handle.addListener(listener);
    }

    @Override
    public void removeListener(final ParameterValue listener) {
        handle.removeListener(listener);
    }

    @Override
    public Object getValue() {
        return handle.getValue();
    }

    @Override
    public boolean isObservable() {
        return handle.isObservable();
    }

    @Override
    public boolean isSettable() {
        return handle.isSettable();
    }

    @Override
    public void setValue(final Object value) {
        handle.setValue(value);
    }
}
