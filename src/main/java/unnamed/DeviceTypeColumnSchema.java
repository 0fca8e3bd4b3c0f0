package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.List;

/**
 * Filter column schema of the DeviceTypeColumn of a search session, with no fields of its own beyond
 * those of FilterColumnSchema.
 */
public class DeviceTypeColumnSchema extends FilterColumnSchema
{
    public static final DeviceTypeColumnSchema INSTANCE;

    private DeviceTypeColumnSchema() {
        super("device_type_column", 1462);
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
        return DeviceTypeColumn.class;
    }

    protected DeviceTypeColumn createItem() {
        return new DeviceTypeColumn();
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
        INSTANCE = new DeviceTypeColumnSchema();
    }
}
