/*
 * Abstract clip template that is also a Registration; every member is an abstract accessor, so a
 * subclass supplies its descriptor, resource, schema, kind, flags, settings, model and factory.
 */
package unnamed;

import com.drarovan.ramona.core.Res;

import com.drarovan.ramona.core.ModelObject;

public abstract class DeviceObjectBase extends ClipTemplate implements Registration {

    public abstract ItemDescriptor getItemDescriptor();

    public abstract Res getResource();

    public abstract Schema getSchema();

    /**
     * Returns a DeviceObjectBase, so a copy stays within this class's hierarchy.
     */
    public abstract DeviceObjectBase copyState();

    public abstract Kind getKind();

    public abstract ClipPropertiesBase getClipProperties();

    public abstract NoteOrClipPropertyType getPropertyType();

    public abstract Handle getHandle();

    public abstract FlagSet getFlags();

    public abstract AbstractRangeControl getRangeControl();

    public abstract Settings getSettings();

    public abstract Registration getRegistration();

    public abstract PropertiesDefinition getPropertiesDefinition();

    public abstract ClipTemplate getTemplate();

    public abstract ModelObject getModel();

    public abstract ItemFactory getItemFactory();
}
