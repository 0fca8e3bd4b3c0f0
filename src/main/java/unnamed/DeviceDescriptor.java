package unnamed;

public abstract class DeviceDescriptor {
}
