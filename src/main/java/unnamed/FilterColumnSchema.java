package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Descriptor level of the filter columns of a search session (the category column, for one): the
 * kinds gather their fields into one shared list and make the column objects they describe.
 */
public abstract class FilterColumnSchema extends ItemDescriptor
{
    /** The list the filter column kinds gather their fields into. */
    public static final List defaults = new ArrayList();

    protected FilterColumnSchema(final String name, final int id) {
        super(name, id);
    }

    /** Adds the fields of the kind to the list, as addFields does. */
    protected void addField(final List fieldList) {
        addFields(fieldList);
    }

    /** Starts the life cycle of the kind again, as reset does. */
    public void clear() {
        reset();
    }
}
