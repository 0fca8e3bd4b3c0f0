package unnamed;

public interface DeviceEvent {
}
