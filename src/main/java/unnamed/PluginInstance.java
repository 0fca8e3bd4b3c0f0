package unnamed;

public interface PluginInstance {
}
