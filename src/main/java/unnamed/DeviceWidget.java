package unnamed;

/**
 * A widget that shows a device: it builds its content from the device ({@link #buildDevice()}) and
 * holds the device's state source, which a panel binds its editor to.
 */
public abstract class DeviceWidget extends BaseItem {
    private StateSource stateSource;

    protected DeviceWidget() {
    }

    /** The content the widget shows for its device. */
    public abstract Target buildDevice();

    /** Builds the widget's content and shows it as its root. */
    protected void setupWidget() {
        setRoot(buildDevice());
    }

    public StateSource getStateSource() {
        return stateSource;
    }

    public void setSource(final StateSource stateSource) {
        this.stateSource = stateSource;
        changed("stateSource");
    }

    /** The widget's state source as a value that bindings can follow and set. */
    public KeyHandle getKeyHandle() {
        return new PropertyHandle("stateSource", this::getStateSource, value -> setSource((StateSource) value));
    }
}
