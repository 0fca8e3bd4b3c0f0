package unnamed;

public interface DeviceNodeAccess {
}
