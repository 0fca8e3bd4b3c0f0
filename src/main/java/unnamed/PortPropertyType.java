package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Descriptor level of the property types of device ports (the indexed port is one): the kinds
 * gather their properties into one shared list and name the type of their port's value.
 */
public abstract class PortPropertyType extends ItemDescriptor
{
    /** The list the port property kinds gather their properties into. */
    public static final List PROPERTIES = new ArrayList();

    protected PortPropertyType(final String name, final int id)
    {
        super(name, id);
    }

    /** The class of the ports the kind describes. */
    public Class getTargetClass()
    {
        return getInstanceClass();
    }

    /** Whether the kind's ports are indexed: the "indexed" attribute is set. */
    public boolean isIndexed()
    {
        return isAttributeSet("indexed");
    }

    /** The suffix the kind's ports are named with: the kind's name. */
    public String getSuffix()
    {
        return getName();
    }

    /** The property that holds the type of the port's value. */
    public abstract ObjectParameter getValueTypeProperty();
}
