package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.List;

/**
 * Filter column schema of the GenreFilterColumn of a search session, with no fields of its own beyond
 * those of FilterColumnSchema.
 */
public class GenreFilterColumnSchema extends FilterColumnSchema
{
    public static final GenreFilterColumnSchema INSTANCE;

    private GenreFilterColumnSchema() {
        super("genre_filter_column", 1457);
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
        return GenreFilterColumn.class;
    }

    protected GenreFilterColumn createItem() {
        return new GenreFilterColumn();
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
        INSTANCE = new GenreFilterColumnSchema();
    }
}
