package unnamed;

public interface DeviceStateHolder {
    DeviceStateHolder create();

    void setSource(StateSource stateSource);
}
