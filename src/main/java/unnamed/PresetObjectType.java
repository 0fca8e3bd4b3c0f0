package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the descriptors of presets (hardware note destinations and the like). The fields every
 * preset declares are kept in {@link #DEFAULT_FIELDS}; list elements the subclasses don't declare
 * are read from the preset itself.
 */
public abstract class PresetObjectType<T> extends ItemDescriptor<T>
{
    /** The fields every preset declares. */
    public static final List DEFAULT_FIELDS = new ArrayList();

    protected PresetObjectType( final String name, final int id )
    {
        super(name, id);
    }

    public ModelObject getElementField( final Res owner, final int attrid, final int index )
    {
        return getListElement(owner, attrid, index);
    }
}
