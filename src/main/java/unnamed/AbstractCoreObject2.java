/*
 * Base for core objects in which every duplicate method and clone return a copy made by a new
 * DuplicationSession, and every descriptor or factory getter returns the shared
 * CoreObjectFactory.INSTANCE. Subclasses change all of these at one point by overriding toSnapshot
 * or getDefaultFactory.
 */
package unnamed;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public abstract class AbstractCoreObject2 extends CoreNode implements CoreElement {
    protected AbstractCoreObject2() {
    }

    protected final void onCreate() {
    }

    public CoreObject toSnapshot() {
        // The cast requires the runtime object to be a CoreObject; otherwise it throws
        // ClassCastException.
        return (CoreObject) new DuplicationSession().duplicate((CoreObject) this);
    }

    public CoreObjectFactory getDefaultFactory() {
        return CoreObjectFactory.INSTANCE;
    }

    @Override
    public ItemDescriptor getItemDescriptor() {
        return getDefaultFactory();
    }

    @Override
    public Res duplicateResource() {
        return toSnapshot();
    }

    @Override
    public CoreNodeDescriptor getCoreNodeDescriptor() {
        return getDefaultFactory();
    }

    @Override
    public CoreNode duplicateCoreNode() {
        return toSnapshot();
    }

    @Override
    public DestinationIoBus getIoBusDescriptor() {
        return getDefaultFactory();
    }

    @Override
    public IoBusNode duplicateIoBusNode() {
        return toSnapshot();
    }

    @Override
    public NamedItemDescriptor getNamedItemDescriptor() {
        return getDefaultFactory();
    }

    @Override
    public AbstractNamedItem duplicateNamedItem() {
        return toSnapshot();
    }

    @Override
    public EngineObjectDescriptor getEngineDescriptor() {
        return getDefaultFactory();
    }

    @Override
    public AbstractBase duplicateBase() {
        return toSnapshot();
    }

    @Override
    public ModelObject duplicateModelObject() {
        return toSnapshot();
    }

    @Override
    public ItemFactory getItemFactory() {
        return getDefaultFactory();
    }

    @Override
    public Object clone() {
        // Does not call Object.clone; it returns the same kind of snapshot as the duplicate
        // methods.
        return toSnapshot();
    }
}
