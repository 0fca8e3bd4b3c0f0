package unnamed;

public interface DeviceParameters {
}
