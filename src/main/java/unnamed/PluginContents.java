package unnamed;

public class PluginContents {
}
