package unnamed;

/**
 * The device slot of a clip editor: its value follows the clip's device source and its enabled
 * state the device's enabled source; it holds the device's chain, preset, name and state sources
 * that the slot's content is built from.
 */
public class ClipDeviceSlot extends Target {
    private final Object chain;
    private final Object preset;
    private final Object name;
    private final Object state;

    public ClipDeviceSlot(final Object chain, final Object preset, final Object name, final Object state) {
        this.chain = chain;
        this.preset = preset;
        this.name = name;
        this.state = state;
    }

    public Object getDeviceChain() {
        return chain;
    }

    public Object getDevicePreset() {
        return preset;
    }

    public Object getDeviceName() {
        return name;
    }

    public Object getDeviceState() {
        return state;
    }
}
