package unnamed;

public interface DeviceItemModel {
}
