package unnamed;

public interface DeviceStateHolder {
}
