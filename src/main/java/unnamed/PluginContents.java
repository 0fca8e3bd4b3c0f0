package unnamed;

public abstract class PluginContents extends FileContents {
}
