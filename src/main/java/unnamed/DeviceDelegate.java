package unnamed;

public interface DeviceDelegate extends Marker7 {
}
