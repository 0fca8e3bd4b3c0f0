package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.List;

/**
 * Filter column schema of the FileKindFilterColumn of a search session, with no fields of its own beyond
 * those of FilterColumnSchema.
 */
public class FileKindFilterColumnSchema extends FilterColumnSchema
{
    public static final FileKindFilterColumnSchema INSTANCE;

    private FileKindFilterColumnSchema() {
        super("file_kind_filter_column", 1456);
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
        return FileKindFilterColumn.class;
    }

    protected FileKindFilterColumn createItem() {
        return new FileKindFilterColumn();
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
        INSTANCE = new FileKindFilterColumnSchema();
    }
}
