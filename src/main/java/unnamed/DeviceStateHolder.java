package unnamed;

public interface DeviceStateHolder {
    /** A new holder with no source yet (a {@link SourceStateHolder}). */
    static DeviceStateHolder create() {
        return new SourceStateHolder();
    }

    void setSource(StateSource stateSource);

    /**
     * The descriptor of the object that holds the state.
     */
    ItemDescriptor getDescriptor();

    /** The holder seen as the given interface (its editor, its container, ...), or null when it is none. */
    Object getInterface(Class type);
}
