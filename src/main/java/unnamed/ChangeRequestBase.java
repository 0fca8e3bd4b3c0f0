package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.protocol.InvalidRequestException;
import com.drarovan.ramona.protocol.ProtocolConnection;

/**
 * A request that changes the value of one attribute of a model object to the value it carries.
 */
public abstract class ChangeRequestBase extends ValueRequestBase {
    /** The kind of change and the id of the object it changes, as the request was made with. */
    private int changeType;
    private int targetId;

    protected ChangeRequestBase() {
    }

    protected final void initializeChangeRequest(final int type, final int targetId) {
        this.changeType = type;
        this.targetId = targetId;
    }

    /**
     * Applies the carried value to the given attribute of the given object.
     *
     * @throws InvalidRequestException when the request does not fit the attribute.
     */
    protected abstract void applyChange(ProtocolConnection connection, AttributeDescriptor attribute, ModelObject holder)
            throws InvalidRequestException;

    public ChangeRequestType getChangeType() {
        return (ChangeRequestType) getItemFactory();
    }

    public ChangeRequestType getChangeRequestType() {
        return getChangeType();
    }

    public ChangeRequestBase createCopy() {
        return (ChangeRequestBase) copyModelObject();
    }

    public ChangeRequestBase getChangeRequest() {
        return createCopy();
    }

    public ChangeRequestBase copyChangeRequest() {
        return createCopy();
    }
}
