/*
 * Singleton descriptor for the package info widget. It registers the type name and number, the
 * base supertype and one extra field holding the package, creates PackageInfoWidget instances, and
 * routes property reads and writes by property id. Every get and set override casts its argument
 * to PackageInfoWidget and goes through getProperty or setProperty. Their switches handle this
 * widget's own ids and pass the rest to the base item handlers.
 */
package unnamed;

import com.drarovan.flt.packaging.manager.AvailablePackage;
import com.drarovan.flt.packaging.manager.AvailablePackageData;
import com.drarovan.ramona.core.DataObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

public class PackageInfoWidgetType
extends BaseItemType {
    /**
     * Created lazily by getPackageField after INSTANCE exists, because the descriptor names
     * INSTANCE as its owner.
     */
    private static FieldDescriptor packageField;
    public static final PackageInfoWidgetType INSTANCE;

    private PackageInfoWidgetType() {
        super("available_package_info_in_browser_widget", 4848);
    }

    @Override
    public void defineSuperTypes() {
        this.addSuperType(BASE_TYPE);
    }

    @Override
    protected void collectFields(List fields) {
        super.collectFields(fields);
        this.addField(this.getPackageField(), fields);
    }

    @Override
    public void resolve() {
        super.resolve();
    }

    @Override
    public Class getInstanceClass() {
        return PackageInfoWidget.class;
    }

    protected PackageInfoWidget createPackageWidget() {
        return new PackageInfoWidget();
    }

    @Override
    public String getDomainName() {
        return "package_manager";
    }

    public FieldDescriptor getPackageField() {
        if (packageField == null) {
            // Uses the same id, 8810, that setProperty and getProperty switch on, with shared
            // reference strength to the package type.
            packageField = new FieldDescriptor("available_package", 8810, INSTANCE, AvailablePackage.INSTANCE, ReferenceStrength.SHARED, "available_package", false, 257);
        }
        assert (Assertions.check(packageField != null));
        return packageField;
    }

    protected void setProperty(PackageInfoWidget obj, int propId, DataObject val) {
        assert (Assertions.check(obj != null));
        assert (Assertions.check(propId != 0));
        switch (propId) {
            case 8810: {
                // Stores straight into the field, skipping setPackage and its null check.
                obj.pkg = (AvailablePackageData)val;
                break;
            }
            default: {
                // Unhandled ids go to the base item setter.
                super.setItemProperty(obj, propId, val);
            }
        }
    }

    public DataObject getProperty(PackageInfoWidget obj, int propId) {
        assert (Assertions.check(obj != null));
        assert (Assertions.check(propId != 0));
        switch (propId) {
            // These three ids read values defined by the base widget, while the package id returns
            // the package.
            case 7598: {
                return obj.baseProperty7598();
            }
            case 7661: {
                return obj.baseProperty7661();
            }
            case 7605: {
                return obj.baseProperty7605();
            }
            case 8810: {
                return obj.getPackage();
            }
        }
        // Any other id falls back to the base item getter.
        return super.getItemProperty(obj, propId);
    }

    @Override
    protected BaseItem createItem() {
        return this.createPackageWidget();
    }

    @Override
    public DataObject getItemProperty(ItemAccess item, int propId) {
        // Each adapter casts, so passing any other item type throws ClassCastException.
        return this.getProperty((PackageInfoWidget)item, propId);
    }

    @Override
    protected void setItemProperty(ItemAccess item, int propId, DataObject val) {
        this.setProperty((PackageInfoWidget)item, propId, val);
    }

    @Override
    public DataObject getTargetProperty(Target target, int propId) {
        return this.getProperty((PackageInfoWidget)target, propId);
    }

    @Override
    protected void setTargetProperty(Target target, int propId, DataObject val) {
        this.setProperty((PackageInfoWidget)target, propId, val);
    }

    @Override
    protected void setResourceProperty(Res res, int propId, DataObject val) {
        this.setProperty((PackageInfoWidget)res, propId, val);
    }

    @Override
    public DataObject getResourceProperty(Res res, int propId) {
        return this.getProperty((PackageInfoWidget)res, propId);
    }

    @Override
    protected com.drarovan.ramona.core.ModelObject createObject() {
        return this.createPackageWidget();
    }

    static {
        // INSTANCE is built first; packageField stays null until the first getPackageField call.
        INSTANCE = new PackageInfoWidgetType();
        packageField = null;
    }
}
