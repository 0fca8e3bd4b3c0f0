package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

/**
 * Root of the engine protocol's requests: a model object that is filled in, then frozen and only
 * read from then on.
 * <p>
 * Each kind of request answers its descriptor and its copies under the names its family uses; every
 * such name here leads to the one answer it stands for. The descriptor is the kind's factory, which
 * each kind gives as {@link #getFactory()} or {@link #getItemFactory()}.
 */
public abstract class RequestBase extends ModelObject {
    private boolean frozen;

    protected RequestBase() {
    }

    public void freeze() {
        frozen = true;
    }

    public boolean isFrozen() {
        return frozen;
    }

    /**
     * True while the request can still be filled in.
     */
    public boolean isOpen() {
        return !frozen;
    }

    /**
     * The last step of building a request: it is frozen.
     */
    public void completeConstruction() {
        freeze();
    }

    public boolean isConstructed() {
        return isFrozen();
    }

    @Override
    public ItemFactory getItemFactory() {
        return getFactory();
    }

    public ItemDescriptor getItemDescriptor() {
        return (ItemDescriptor) getItemFactory();
    }

    public CompositeRequestTypeBase getCompositeType() {
        return (CompositeRequestTypeBase) getItemFactory();
    }

    public CompositeRequestTypeBase getChildType() {
        return getCompositeType();
    }

    public CompositeRequestTypeBase getBaseType() {
        return getCompositeType();
    }

    public Res createResCopy() {
        return copyResource();
    }

    public Res copyRes() {
        return copyResource();
    }

    public ModelObject createModelCopy() {
        return copyModelObject();
    }

    public ModelObject copyAsModel() {
        return copyModelObject();
    }

    public RequestBase createRequestCopy() {
        return (RequestBase) copyModelObject();
    }

    public RequestBase copyRequest() {
        return createRequestCopy();
    }

    public RequestBase copyAsBase() {
        return createRequestCopy();
    }
}
