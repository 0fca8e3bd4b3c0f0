package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.List;

/**
 * Filter column schema of the DeviceVendorFilterColumn of a search session, with no fields of its own beyond
 * those of FilterColumnSchema.
 */
public class DeviceVendorFilterColumnSchema extends FilterColumnSchema
{
    public static final DeviceVendorFilterColumnSchema INSTANCE;

    private DeviceVendorFilterColumnSchema() {
        super("device_vendor_filter_column", 1460);
    }

    @Override
    public void init() {
        // Registers the shared FilterColumnSchema defaults as a field.
        this.addField(FilterColumnSchema.defaults);
    }

    @Override
    protected void addFields(final List fieldList) {
        super.addFields(fieldList);
    }

    @Override
    public Class getItemClass() {
        return DeviceVendorFilterColumn.class;
    }

    protected DeviceVendorFilterColumn createItem() {
        return new DeviceVendorFilterColumn();
    }

    @Override
    public boolean isAbstract() {
        return false;
    }

    @Override
    protected ModelObject instantiate() {
        return this.createItem();
    }

    static {
        INSTANCE = new DeviceVendorFilterColumnSchema();
    }
}
