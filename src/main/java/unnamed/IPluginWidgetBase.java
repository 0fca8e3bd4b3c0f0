package unnamed;

public interface IPluginWidgetBase {
}
