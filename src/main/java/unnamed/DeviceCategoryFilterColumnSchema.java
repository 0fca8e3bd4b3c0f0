package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.List;

/**
 * Filter column schema of the DeviceCategoryFilterColumn of a search session, with no fields of its own beyond
 * those of FilterColumnSchema.
 */
public class DeviceCategoryFilterColumnSchema extends FilterColumnSchema
{
    public static final DeviceCategoryFilterColumnSchema INSTANCE;

    private DeviceCategoryFilterColumnSchema() {
        super("device_category_filter_column", 1461);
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
        return DeviceCategoryFilterColumn.class;
    }

    protected DeviceCategoryFilterColumn createItem() {
        return new DeviceCategoryFilterColumn();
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
        INSTANCE = new DeviceCategoryFilterColumnSchema();
    }
}
