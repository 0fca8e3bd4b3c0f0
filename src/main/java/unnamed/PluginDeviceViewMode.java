package unnamed;

/**
 * PluginDeviceViewMode: the type its users hold, pass and cast to.
 */
public interface PluginDeviceViewMode extends com.drarovan.ramona.core.NamedBinding {
}
