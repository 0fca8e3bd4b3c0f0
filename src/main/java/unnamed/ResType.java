package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Descriptor of a kind of document resource (markers, parameters and the like).
 */
public abstract class ResType<T> extends ClassDescriptor<T> {
    /** The list the resource types register their properties in (TitledCueMarkerType). */
    public static final List PROPERTIES = new ArrayList();

    protected ResType(final String name, final int id) {
        super(name, id);
    }

    public String getValueName() {
        return getTypeName();
    }

    @Override
    protected void collectProperties(final List list) {
        collectChildren(list);
    }

    /**
     * Adds the members of this kind to the list, after those of the super descriptor.
     */
    protected void collectChildren(final List list) {
        super.collectProperties(list);
    }

    /** Adds the members of this kind to the list of defaults. */
    protected void applyDefaults(final List list) {
        collectChildren(list);
    }

    // Property dispatchers answered by subclasses for the ids they know; other ids go to the super descriptor.

    public void addColorPropertyListener(final com.drarovan.ramona.core.Res item, final int id, final ValueListener value) {
        superDescriptorFor(id, ResType.class).addColorPropertyListener(item, id, value);
    }

    public void assignColorPropertyValue(final com.drarovan.ramona.core.Res item, final int id, final Color2 value) {
        superDescriptorFor(id, ResType.class).assignColorPropertyValue(item, id, value);
    }

    public void assignStringPropertyValue(final com.drarovan.ramona.core.Res item, final int id, final String value) {
        superDescriptorFor(id, ResType.class).assignStringPropertyValue(item, id, value);
    }

    public Color2 getColorPropertyValue(final com.drarovan.ramona.core.Res item, final int id) {
        return superDescriptorFor(id, ResType.class).getColorPropertyValue(item, id);
    }

    public String getStringPropertyValue(final com.drarovan.ramona.core.Res item, final int id) {
        return superDescriptorFor(id, ResType.class).getStringPropertyValue(item, id);
    }

    public java.util.UUID getUuidField(final com.drarovan.ramona.core.Res item, final int id) {
        return superDescriptorFor(id, ResType.class).getUuidField(item, id);
    }

    public void removeColorPropertyListener(final com.drarovan.ramona.core.Res item, final int id, final ValueListener value) {
        superDescriptorFor(id, ResType.class).removeColorPropertyListener(item, id, value);
    }

    protected void setColorFieldDirect(final com.drarovan.ramona.core.Res item, final int id, final Color2 value) {
        superDescriptorFor(id, ResType.class).setColorFieldDirect(item, id, value);
    }

    public void setColorPropertyValue(final com.drarovan.ramona.core.Res item, final int id, final Color2 value) {
        superDescriptorFor(id, ResType.class).setColorPropertyValue(item, id, value);
    }

    protected void setStringFieldDirect(final com.drarovan.ramona.core.Res item, final int id, final String value) {
        superDescriptorFor(id, ResType.class).setStringFieldDirect(item, id, value);
    }

    protected void setUuidField(final com.drarovan.ramona.core.Res item, final int id, final java.util.UUID uuid) {
        superDescriptorFor(id, ResType.class).setUuidField(item, id, uuid);
    }
}
