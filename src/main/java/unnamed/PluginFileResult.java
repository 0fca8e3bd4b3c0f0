package unnamed;

public interface PluginFileResult {
}
