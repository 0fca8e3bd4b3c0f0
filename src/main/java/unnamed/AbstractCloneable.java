/*
 * Descriptor getters all return the PortClass singleton, and every copy override, clone included,
 * returns duplicate(). That method copies the object through a new DuplicationSession.
 */
package unnamed;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public abstract class AbstractCloneable extends ResourceIterator implements Connectable {
    protected AbstractCloneable() {
    }

    /**
     * Empty; it does no setup of its own.
     */
    protected final void initialize() {
    }

    /**
     * Opens a new session on each call; the casts require this object to be a Port.
     */
    public Port duplicate() {
        DuplicationSession session = new DuplicationSession();
        return (Port) session.duplicate((Port) this);
    }

    public PortClass getDefault() {
        return PortClass.INSTANCE;
    }

    @Override
    public ItemDescriptor getItemDescriptor() {
        return this.getDefault();
    }

    @Override
    public Res copyResource() {
        return this.duplicate();
    }

    @Override
    public ResourceIteratorDescriptor getResourceIteratorDescriptor() {
        return this.getDefault();
    }

    @Override
    public ResourceIterator copyResourceIterator() {
        return this.duplicate();
    }

    @Override
    public PersistentItemDescriptor getPersistentItemDescriptor() {
        return this.getDefault();
    }

    @Override
    public PersistentItem copyPersistentItem() {
        return this.duplicate();
    }

    @Override
    public ModelObject copyModelObject() {
        return this.duplicate();
    }

    @Override
    public ItemFactory getItemFactory() {
        return this.getDefault();
    }

    @Override
    public Object clone() {
        return this.duplicate();
    }
}
