package unnamed;

public enum PackageActionsWidgetType {
    INSTANCE;

    // NP-TODO Object getPackageField()
}
