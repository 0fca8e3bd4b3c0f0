package unnamed;

public class PluginParameter {
}
