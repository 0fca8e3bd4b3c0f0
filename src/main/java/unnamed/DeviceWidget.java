package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * A widget that shows a device: it builds its content from the device ({@link #buildDevice()}) and
 * holds the device's state source, which a panel binds its editor to.
 */
public abstract class DeviceWidget extends BaseItem {
    private StateSource stateSource;
    /** What the widget's device sits in: the panel that shows the widget sets it. */
    private DeviceHost host;
    /** The values of the device's parameters that the widget's controls are bound to, by id. */
    private final Map<String, Object> parameterValues = new HashMap<>();

    protected DeviceWidget() {
    }

    /** The content the widget shows for its device. */
    public abstract Target buildDevice();

    /** Builds the widget's content and shows it as its root. */
    protected void setupWidget() {
        setRoot(buildDevice());
    }

    public DeviceHost getHost() {
        return host;
    }

    public void setHost(final DeviceHost host) {
        this.host = host;
    }

    public StateSource getStateSource() {
        return stateSource;
    }

    public void setSource(final StateSource stateSource) {
        this.stateSource = stateSource;
        changed("stateSource");
    }

    /** Links a control's value both ways with the device parameter of the given id. */
    protected void bindParameter(final KeyHandle property, final String parameterId) {
        bind(property, new PropertyHandle(parameterId, () -> parameterValues.get(parameterId), value -> {
            parameterValues.put(parameterId, value);
            changed(parameterId);
        }), true);
    }

    /** The widget's state source as a value that bindings can follow and set. */
    public KeyHandle getKeyHandle() {
        return new PropertyHandle("stateSource", this::getStateSource, value -> setSource((StateSource) value));
    }
}
