package unnamed;

public enum PackageActionsWidgetType {
    INSTANCE;
}
