package unnamed;

public interface DeviceModule {
}
