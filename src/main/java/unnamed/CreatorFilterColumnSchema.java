package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.List;

/**
 * Filter column schema of the CreatorFilterColumn of a search session, with no fields of its own beyond
 * those of FilterColumnSchema.
 */
public class CreatorFilterColumnSchema extends FilterColumnSchema
{
    public static final CreatorFilterColumnSchema INSTANCE;

    private CreatorFilterColumnSchema() {
        super("creator_filter_column", 1459);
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
        return CreatorFilterColumn.class;
    }

    protected CreatorFilterColumn createItem() {
        return new CreatorFilterColumn();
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
        INSTANCE = new CreatorFilterColumnSchema();
    }
}
