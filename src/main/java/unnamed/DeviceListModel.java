package unnamed;

public abstract class DeviceListModel extends ClipTemplate {
}
