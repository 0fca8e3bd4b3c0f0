package unnamed;

public interface DeviceStateHolder {
    void setSource(StateSource stateSource);

    /**
     * The descriptor of the object that holds the state.
     */
    ItemDescriptor getDescriptor();

    /** The holder seen as the given interface (its editor, its container, ...), or null when it is none. */
    <T> T getInterface(Class<T> type);
}
