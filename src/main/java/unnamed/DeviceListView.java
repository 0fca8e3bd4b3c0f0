package unnamed;

/**
 * DeviceListView: the type its users hold, pass and cast to.
 */
public interface DeviceListView {
}
