package unnamed;

/**
 * Descriptor of package action widgets; its one instance is what their getType() answers.
 */
public class PackageActionsWidgetType extends BaseItemType {
    public static final PackageActionsWidgetType INSTANCE = new PackageActionsWidgetType("package_actions_widget", 0);

    private PackageActionsWidgetType(final String name, final int id) {
        super(name, id);
    }
}
