package unnamed;

public abstract class DeviceBaseParent {
}
