package unnamed;

public abstract class PluginIdentifierBase {

}
