package unnamed;

public enum PluginWidgetType {
    INSTANCE;

}
