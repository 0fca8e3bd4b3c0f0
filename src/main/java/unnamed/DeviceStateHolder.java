package unnamed;

public interface DeviceStateHolder {
    void setSource(StateSource stateSource);
}
