package unnamed;

public interface PluginMenuContext {
    Object getGainStep();
}
