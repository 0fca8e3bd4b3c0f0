package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.List;

/**
 * Filter column schema of the ChannelsFilterColumn of a search session, with no fields of its own beyond
 * those of FilterColumnSchema.
 */
public class ChannelsFilterColumnSchema extends FilterColumnSchema
{
    public static final ChannelsFilterColumnSchema INSTANCE;

    private ChannelsFilterColumnSchema() {
        super("channels_filter_column", 1465);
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
        return ChannelsFilterColumn.class;
    }

    protected ChannelsFilterColumn createItem() {
        return new ChannelsFilterColumn();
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
        INSTANCE = new ChannelsFilterColumnSchema();
    }
}
