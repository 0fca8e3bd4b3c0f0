package unnamed;

import com.drarovan.ramona.core.ValueObject;

import com.drarovan.ramona.core.Res;

/**
 * Base of the values a model object holds as a value object (float arrays, observable values,
 * compiled programs): their type, kind and copies. The members of a compiled program are
 * {@link CachedValue}'s.
 */
public abstract class ValueBase extends com.drarovan.ramona.core.ValueObject {

    /** The type of this value: its descriptor. */
    public ItemFactory getTypeDescriptor() {
        return getDescriptor();
    }

    /** A copy of this value as a resource: the same as {@link #copyValueBase()}. */
    public com.drarovan.ramona.core.Res copyResource() {
        return copyValueBase();
    }

    /** The kind of this value: its descriptor, as the value kind it is. */
    public ValueKind getValueKind() {
        return (ValueKind) getDescriptor();
    }

    public abstract ValueBase copyValueBase();

    /** The descriptor of this value as the PortBase that describes its level (AbstractObservableValueObject). */
    public PortBase getPort() {
        return (PortBase) getDescriptor();
    }

    /** A copy of this value as a resource; the same as {@link #copyResource()}. */
    public com.drarovan.ramona.core.Resource toResource() {
        return (com.drarovan.ramona.core.Resource) copyResource();
    }

    /** A copy of this value as a value object: the same as {@link #copyValueBase()}. */
    public com.drarovan.ramona.core.ValueObject copyValueObject() {
        return copyValueBase();
    }

    /** The class of this value: its descriptor, as the object class it is. */
    public ObjectClass getObjectClass() {
        return (ObjectClass) getDescriptor();
    }

    /** Ends the construction that a create method began, as the model objects do. */
    @Override
    public void finishInit() {
        super.finishInit();
    }

    /** Whether construction has ended (the state the create methods assert after finishInit). */
    public boolean getInitState() {
        return isInitialized();
    }
}
