package unnamed;

public class DeviceHandle {
}
