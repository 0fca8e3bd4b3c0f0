package unnamed;

public interface DeviceHandle {
}
