package unnamed;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import java.util.UUID;

/**
 * Base of the UUID value change request, holding the uuid value.
 */
public abstract class AbstractUuidValue extends ChangeRequestBase implements AbstractUuidValueApi {
    /**
     * Stays null until setUuid is called; a null UUID passed to create is kept as is.
     */
    protected UUID uuid = null;

    protected AbstractUuidValue() {
    }

    /** Sets the kind of change and the id of the object it changes, as initializeChangeRequest. */
    protected final void init(final int type, final int targetId) {
        initializeChangeRequest(type, targetId);
    }

    protected final void setUuid(final UUID uuid) {
        this.uuid = uuid;
    }

    /**
     * Returns a duplicate of this request.
     */
    public UuidValueChangeRequest copyToData() {
        // The cast assumes this object is a UuidValueChangeRequest, the only subclass shown; any
        // other subclass fails the cast.
        return (UuidValueChangeRequest) new DuplicationSession().duplicate((UuidValueChangeRequest) this);
    }

    /**
     * Returns the type descriptor of this object.
     *
     * @return    a descriptor object which holds initialization and other
     *     information.
     */
    public UuidValueChangeRequestType getDescriptor() {
        return UuidValueChangeRequestType.INSTANCE;
    }

    public UUID getUuid() {
        return uuid;
    }

    /**
     * Returns the type descriptor of the object.
     */
    @Override
    public ItemDescriptor getItemDescriptor() {
        return this.getDescriptor();
    }

    /**
     * Every copy and clone method below returns the same copyToData duplicate, and every
     * descriptor getter returns the single shared INSTANCE.
     */
    @Override
    public Res createResCopy() {
        return this.copyToData();
    }

    @Override
    public ChangeRequestType getChangeType() {
        return this.getDescriptor();
    }

    @Override
    public ChangeRequestBase createCopy() {
        return this.copyToData();
    }

    @Override
    public ValueRequestTypeBase getValueType() {
        return this.getDescriptor();
    }

    @Override
    public ValueRequestBase createValueCopy() {
        return this.copyToData();
    }

    @Override
    public RequestAttributeType getAttributeType() {
        return this.getDescriptor();
    }

    @Override
    public RequestChildCounter createChildCounter() {
        return this.copyToData();
    }

    @Override
    public CompositeRequestTypeBase getCompositeType() {
        return this.getDescriptor();
    }

    @Override
    public RequestBase createRequestCopy() {
        return this.copyToData();
    }

    @Override
    public ModelObject createModelCopy() {
        return this.copyToData();
    }

    @Override
    public ItemFactory getFactory() {
        return this.getDescriptor();
    }

    @Override
    public Object clone() {
        return this.copyToData();
    }

}
