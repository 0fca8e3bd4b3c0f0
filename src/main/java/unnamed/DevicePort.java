package unnamed;

public interface DevicePort {
}
