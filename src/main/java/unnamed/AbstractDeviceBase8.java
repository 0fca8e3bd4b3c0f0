/*
 * Gives subclasses one copy path and one descriptor. Every copy-style override, including clone,
 * returns copyEntry(). Every descriptor, factory or reference getter returns resourceInstance(),
 * the shared CategoryFilterColumnResult.INSTANCE. Overriding either of those two methods therefore
 * changes all of its callers together.
 */
package unnamed;

public abstract class AbstractDeviceBase8 extends DeviceResourceObject implements DeviceListener3 {

    protected AbstractDeviceBase8() {
    }

    protected final void initEntryFields() {
    }

    public CategoryFilterColumnEntry copyEntry() {
        // Casts this to CategoryFilterColumnEntry, so a subclass that is not one fails here with
        // ClassCastException; each call uses a new DuplicationSession.
        return (CategoryFilterColumnEntry) new com.drarovan.ramona.core.DuplicationSession()
                .duplicate((CategoryFilterColumnEntry) this);
    }

    public CategoryFilterColumnResult resourceInstance() {
        return CategoryFilterColumnResult.INSTANCE;
    }

    @Override
    public ItemDescriptor getDescriptor() {
        return resourceInstance();
    }

    @Override
    public com.drarovan.ramona.core.Res copyResource() {
        return copyEntry();
    }

    @Override
    public CategoryFilterBase getCategoryDescriptor() {
        return resourceInstance();
    }

    @Override
    public DeviceResourceObject copyDeviceObject() {
        return copyEntry();
    }

    @Override
    public ResourceDescriptor getResourceDescriptor() {
        return resourceInstance();
    }

    @Override
    public ResourceNode copyResourceNode() {
        return copyEntry();
    }

    @Override
    public ResourceRef3 getResourceRef() {
        return resourceInstance();
    }

    @Override
    public DeviceRef copyDeviceRef() {
        return copyEntry();
    }

    @Override
    public com.drarovan.ramona.core.ModelObject copyModelObject() {
        return copyEntry();
    }

    @Override
    public ItemFactory getFactory() {
        return resourceInstance();
    }

    @Override
    public Object clone() {
        // Returns the duplicated entry and never calls Object.clone, so no Cloneable check or
        // CloneNotSupportedException is involved.
        return copyEntry();
    }

}
