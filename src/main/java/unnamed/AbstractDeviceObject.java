/*
 * Gives device objects one shared implementation of a large set of interface methods. Every
 * descriptor-style getter returns whatever getDefaultType yields. Every copy method, and clone
 * too, returns copyToResource, which passes this object to ObjectCopier. A subclass that overrides
 * getDefaultType therefore changes all the descriptor getters at once. Copying only works when the
 * concrete object is also a DeviceObject.
 */
package unnamed;

public abstract class AbstractDeviceObject extends DeviceBase implements DeviceItem {
    protected AbstractDeviceObject() {
    }

    /**
     * Final and empty, so subclasses cannot attach their own preparation step here.
     */
    protected final void prepare() {
    }

    /**
     * The cast to T is unchecked: T is inferred from the caller's return type, so a copier result
     * of the wrong type fails with ClassCastException where it is assigned, not inside this
     * method. The cast of this to DeviceObject requires every concrete subclass to be one.
     */
    public <T> T copyToResource() {
        return (T) new com.drarovan.ramona.core.ObjectCopier().copy((DeviceObject) this);
    }

    /**
     * DeviceObjectType must be a subtype of every descriptor type returned below, because each of
     * those getters returns this value unchanged.
     */
    public DeviceObjectType getDefaultType() {
        return DeviceObjectType.DEFAULT;
    }

    @Override
    public ItemDescriptor getItemDescriptor() {
        return this.getDefaultType();
    }

    @Override
    public com.drarovan.ramona.core.Res copyResource() {
        return this.copyToResource();
    }

    @Override
    public ObjectKind getObjectKind() {
        return this.getDefaultType();
    }

    @Override
    public DeviceBase copyDeviceBase() {
        return this.copyToResource();
    }

    @Override
    public ClassDescriptor getClassDescriptor() {
        return this.getDefaultType();
    }

    @Override
    public NodeObject copyNodeObject() {
        return this.copyToResource();
    }

    @Override
    public TypeDescriptor getTypeDescriptor() {
        return this.getDefaultType();
    }

    @Override
    public ModelItem copyModelItem() {
        return this.copyToResource();
    }

    @Override
    public ValueKind getValueKind() {
        return this.getDefaultType();
    }

    @Override
    public ValueObject copyValueObject() {
        return this.copyToResource();
    }

    @Override
    public ModulatableValueAtom copyModulatableValueAtom() {
        return this.copyToResource();
    }

    @Override
    public ParameterKind getParameterKind() {
        return this.getDefaultType();
    }

    @Override
    public ControlType getControlType() {
        return this.getDefaultType();
    }

    @Override
    public AbstractItemBase copyAbstractItemBase() {
        return this.copyToResource();
    }

    @Override
    public AudioParameterKind getAudioParameterKind() {
        return this.getDefaultType();
    }

    @Override
    public AudioNode copyAudioNode() {
        return this.copyToResource();
    }

    @Override
    public Channel3 getChannel() {
        return this.getDefaultType();
    }

    @Override
    public Setting2 copySetting() {
        return this.copyToResource();
    }

    @Override
    public ComponentType getComponentType() {
        return this.getDefaultType();
    }

    @Override
    public Bounded copyBounded() {
        return this.copyToResource();
    }

    @Override
    public EngineObjectDescriptor getEngineObjectDescriptor() {
        return this.getDefaultType();
    }

    @Override
    public AbstractBase copyAbstractBase() {
        return this.copyToResource();
    }

    @Override
    public com.drarovan.ramona.core.ModelObject copyModelObject() {
        return this.copyToResource();
    }

    @Override
    public ItemFactory getItemFactory() {
        return this.getDefaultType();
    }

    /**
     * Goes through the copier like the other copy methods instead of Object.clone, so no Cloneable
     * check applies.
     */
    @Override
    public Object clone() {
        return this.copyToResource();
    }
}
