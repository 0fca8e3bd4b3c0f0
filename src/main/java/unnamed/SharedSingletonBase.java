/*
 * Gives one shared singleton or a new copy of this object, depending on the accessor.
 * Singleton-kind accessors, such as descriptor, type reference and factory, return
 * SharedSingleton.INSTANCE. Object-kind accessors, such as resource, base, audio node and clone,
 * each return a new duplicate made by ObjectCopier.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ObjectCopier;
import com.drarovan.ramona.core.Res;

public abstract class SharedSingletonBase extends ObjectBase implements SingletonProvider {
    protected SharedSingletonBase() {
    }

    protected final void lock() {
    }

    public SharedCopy copy() {
        // Casts this to SharedCopy before duplicating, so a subclass that is not a SharedCopy gets
        // a ClassCastException here and in every accessor that calls copy.
        return (SharedCopy) new ObjectCopier().duplicate((SharedCopy) this);
    }

    public SharedSingleton getSingleton() {
        // Every caller gets the same instance; nothing is allocated here.
        return SharedSingleton.INSTANCE;
    }

    @Override
    public ItemDescriptor getDescriptor() {
        return getSingleton();
    }

    @Override
    public Res getResource() {
        return copy();
    }

    @Override
    public TypeReference getTypeRef() {
        return getSingleton();
    }

    @Override
    public ObjectBase getBase() {
        return copy();
    }

    @Override
    public ParameterKind getParameterKind() {
        return getSingleton();
    }

    @Override
    public AudioNode getAudioNode() {
        return copy();
    }

    @Override
    public Channel3 getChannel() {
        return getSingleton();
    }

    @Override
    public Setting2 getSetting() {
        return copy();
    }

    @Override
    public ComponentType getComponentType() {
        return getSingleton();
    }

    @Override
    public Bounded getBounded() {
        return copy();
    }

    @Override
    public EngineObjectDescriptor getEngineDescriptor() {
        return getSingleton();
    }

    @Override
    public AbstractBase getAbstractBase() {
        return copy();
    }

    @Override
    public ModelObject getDataItem() {
        return copy();
    }

    @Override
    public ItemFactory getFactory() {
        return getSingleton();
    }

    @Override
    public Object clone() {
        // Returns an ObjectCopier duplicate through copy rather than Object.clone, so it follows
        // the same SharedCopy cast rule.
        return copy();
    }
}
