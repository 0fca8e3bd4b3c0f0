package unnamed;

public interface DeviceView {
}
