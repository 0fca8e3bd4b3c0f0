package unnamed;

public enum PluginWidgetType {
    INSTANCE;

    // NP-TODO Object getDeviceRelationship()
}
