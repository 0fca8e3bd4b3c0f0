package unnamed;

public interface PluginContent {
}
