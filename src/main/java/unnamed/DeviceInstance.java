package unnamed;

public interface DeviceInstance {
}
