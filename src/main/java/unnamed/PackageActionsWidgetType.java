package unnamed;

import com.drarovan.flt.packaging.manager.AvailablePackage;

/**
 * Descriptor of package action widgets; its one instance is what their getType() answers.
 */
public class PackageActionsWidgetType extends BaseItemType {
    public static final PackageActionsWidgetType INSTANCE = new PackageActionsWidgetType("package_actions_widget", 0);

    /** Made on first use, because INSTANCE must exist when the descriptor is built. */
    private static FieldDescriptor packageField;

    private PackageActionsWidgetType(final String name, final int id) {
        super(name, id);
    }

    /** The field that holds the package a widget shows the actions of. */
    public FieldDescriptor getPackageField() {
        if (packageField == null) {
            packageField = new FieldDescriptor("available_package", 24564, INSTANCE, AvailablePackage.INSTANCE, ReferenceStrength.SHARED, "available_package", false, 257);
        }
        return packageField;
    }
}
