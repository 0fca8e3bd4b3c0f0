package unnamed;

public class DeviceTypeFilter {
}
