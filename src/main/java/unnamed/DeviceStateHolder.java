package unnamed;

public interface DeviceStateHolder {
    void setSource(StateSource stateSource);

    /**
     * The descriptor of the object that holds the state.
     */
    ItemDescriptor getDescriptor();
}
