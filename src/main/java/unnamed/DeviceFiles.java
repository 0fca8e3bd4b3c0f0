package unnamed;

public class DeviceFiles {
}
