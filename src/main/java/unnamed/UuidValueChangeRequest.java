package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.protocol.InvalidRequestException;
import com.drarovan.ramona.protocol.ProtocolConnection;

/**
 * Change request that carries a UUID value for one attribute of an object.
 */
public class UuidValueChangeRequest extends AbstractUuidValue implements UuidValueChangeRequestApi {

    /**
     * Creates a frozen instance of UuidValueChangeRequest.
     */
    public static UuidValueChangeRequest create(int objectId, int numberOfRequests,
        java.util.UUID value) {
        UuidValueChangeRequest changeRequestCommand;
        changeRequestCommand = new UuidValueChangeRequest();
        changeRequestCommand.init(objectId, numberOfRequests, value);
        // Freezing happens after init, so the instance returned is already complete and frozen.
        changeRequestCommand.freeze();
        assert (Checks.verify(changeRequestCommand.isFrozen()));
        return changeRequestCommand;
    }

    protected UuidValueChangeRequest() {
    }

    protected final void init(int objectId, int numberOfRequests, java.util.UUID value) {
        super.init(objectId, numberOfRequests);
        setUuid(value);
    }

    /**
     * Applies the uuid of this change request to the attribute <code>id</code> of <code>obj</code>.
     *
     * @param protocolConnectionfrom  the connection the change request came from.
     * @param id  the attribute to change; must be a <code>UuidParamDescriptor</code>.
     * @param obj  the object whose attribute is changed.
     */
    @Override
    protected void applyChange(ProtocolConnection protocolConnectionfrom, AttributeDescriptor id, ModelObject obj) throws InvalidRequestException {
        UuidParamDescriptor uuidParamDescriptor;
        try {
            // A descriptor of the wrong kind is reported as InvalidRequestException instead of
            // escaping as ClassCastException.
            uuidParamDescriptor = (UuidParamDescriptor)id;
        } catch (ClassCastException e) {
            throw new InvalidRequestException("Incorrect change request type sent for attribute", e);
        }

        // A ready connection notifies the new value. Otherwise the connection is expected to be
        // closed, and the value is only stored.
        if (protocolConnectionfrom.isReady()) {
            uuidParamDescriptor.notifyValue(obj, this.uuid);
        } else {
            assert Checks.verify(!protocolConnectionfrom.isOpen());
            uuidParamDescriptor.storeValue(obj, this.uuid);
        }
    }
}
