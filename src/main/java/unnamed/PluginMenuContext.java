package unnamed;

public interface PluginMenuContext {
}
