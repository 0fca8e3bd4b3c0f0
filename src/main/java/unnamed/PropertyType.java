package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Descriptor of a kind of property set that describes the properties of other items (the note or
 * clip properties and the like). Not the descriptor of the Nitro properties, com.drarovan.nitro.PropertyType.
 */
public abstract class PropertyType extends ItemDescriptor {

    /**
     * The list the property types collect their members into.
     */
    public static final List PROPERTIES = new ArrayList();

    protected PropertyType(final String name, final int id)
    {
        super(name, id);
    }

    /**
     * The class of the items whose properties this type describes.
     */
    public abstract Class getTargetClass();

    /**
     * The last word of the type's name, which names what the type describes.
     */
    public String getSuffix()
    {
        final String name = getName();
        return name.substring(name.lastIndexOf('_') + 1);
    }

    // Property dispatchers that subclasses answer for the ids they know; other ids go to the super descriptor.

    public ModelObject getProperty(final PropertyHolder item, final int id) {
        return ((PropertyType) superDescriptorFor(id, PropertyType.class)).getProperty(item, id);
    }

    protected void setProperty(final PropertyHolder item, final int id, final ModelObject value) {
        ((PropertyType) superDescriptorFor(id, PropertyType.class)).setProperty(item, id, value);
    }

    protected void assignLinkedProperty(final com.drarovan.ramona.core.Res item, final int id, final ModulationSource value) {
        ((PropertyType) superDescriptorFor(id, PropertyType.class)).assignLinkedProperty(item, id, value);
    }

    protected void applyLinkedProperty(final com.drarovan.ramona.core.Res item, final int id, final ModulationSource value) {
        ((PropertyType) superDescriptorFor(id, PropertyType.class)).applyLinkedProperty(item, id, value);
    }

    public void applyProperty(final com.drarovan.ramona.core.Res item, final int id, final ModelObject value) {
        ((PropertyType) superDescriptorFor(id, PropertyType.class)).applyProperty(item, id, value);
    }

    public void setProperty2(final com.drarovan.ramona.core.Res item, final int id, final ModelObject value) {
        ((PropertyType) superDescriptorFor(id, PropertyType.class)).setProperty2(item, id, value);
    }

    protected void setProperty(final com.drarovan.ramona.core.Res item, final int id, final ModelObject value) {
        ((PropertyType) superDescriptorFor(id, PropertyType.class)).setProperty(item, id, value);
    }

    public ModelObject getProperty(final com.drarovan.ramona.core.Res item, final int id) {
        return ((PropertyType) superDescriptorFor(id, PropertyType.class)).getProperty(item, id);
    }
}
