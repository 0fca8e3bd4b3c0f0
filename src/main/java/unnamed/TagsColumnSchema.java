package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.List;

/**
 * Filter column schema of the TagsColumn of a search session, with no fields of its own beyond
 * those of FilterColumnSchema.
 */
public class TagsColumnSchema extends FilterColumnSchema
{
    public static final TagsColumnSchema INSTANCE;

    private TagsColumnSchema() {
        super("tags_column", 1458);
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
        return TagsColumn.class;
    }

    protected TagsColumn createItem() {
        return new TagsColumn();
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
        INSTANCE = new TagsColumnSchema();
    }
}
