/*
 * Singleton schema for CategoryFilterColumn items. The static initializer is the only caller of
 * its private constructor, and init adds FilterColumnSchema.defaults. It contributes no fields
 * beyond the superclass's, and instantiate returns a new CategoryFilterColumn on each call.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.List;

public class CategoryFilterColumnSchema extends FilterColumnSchema
{
    public static final CategoryFilterColumnSchema INSTANCE;

    private CategoryFilterColumnSchema() {
        super("category_filter_column", 1455);
    }

    @Override
    public void init() {
        this.addField(FilterColumnSchema.defaults);
    }

    @Override
    protected void addFields(final List fieldList) {
        super.addFields(fieldList);
    }

    @Override
    public void clear() {
        super.clear();
    }

    @Override
    public Class getItemClass() {
        return CategoryFilterColumn.class;
    }

    protected CategoryFilterColumn createItem() {
        return new CategoryFilterColumn();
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
        INSTANCE = new CategoryFilterColumnSchema();
    }
}
