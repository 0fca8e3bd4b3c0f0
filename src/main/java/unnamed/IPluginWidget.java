package unnamed;

public interface IPluginWidget {
}
