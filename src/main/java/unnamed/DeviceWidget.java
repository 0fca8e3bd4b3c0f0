package unnamed;

/**
 * A widget that shows a device and holds its state: a panel binds to it as the device's state
 * holder (its source, its descriptor, the interfaces it or its owners are).
 */
public abstract class DeviceWidget extends Target implements DeviceStateHolder {
    private StateSource stateSource;

    protected DeviceWidget() {
    }

    public StateSource getStateSource() {
        return stateSource;
    }

    @Override
    public void setSource(final StateSource stateSource) {
        this.stateSource = stateSource;
        changed("stateSource");
    }

    /** The widget's state source as a value that bindings can follow and set. */
    public KeyHandle getKeyHandle() {
        return new PropertyHandle("stateSource", this::getStateSource, value -> setSource((StateSource) value));
    }
}
