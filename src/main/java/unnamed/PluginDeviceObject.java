package unnamed;

/**
 * PluginDeviceObject: the type its users hold, pass and cast to.
 */
public interface PluginDeviceObject {
}
