package unnamed;

import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.protocol.ProtocolModule;

import java.util.List;

/**
 * Type descriptor for transfer_locks_request (type id 113); a single shared INSTANCE describes
 * every TransferLocksRequestData.
 */
public class TransferLocksRequest extends RequestType {

    /**
     * The type of the request that asks to transfer the locks in <code>locks_to_transfer</code> to the user with id
     * <code>user_id_to_transfer_to</code>.
     */
    public static final TransferLocksRequest INSTANCE;
    private static IntParameter transferRequestId;
    private static IntParameter userIdToTransferTo;
    private static ListSetting locksToTransfer;

    static {
        // INSTANCE is built before the descriptor fields are reset to null, so the getters below
        // build their descriptors on first call, and those descriptors can take INSTANCE as their
        // owner because it is already set.
        INSTANCE = new TransferLocksRequest();
        transferRequestId = null;
        userIdToTransferTo = null;
        locksToTransfer = null;
    }

    /**
     * Creates a new instance of TransferLocksRequest.
     */
    private TransferLocksRequest() {
        super("transfer_locks_request", 113);
    }

    /**
     * Initializes the attribute descriptors of this type.
     */
    @Override
    public void initAttributes() {
        // Fills the shared RequestType.ATTRIBUTES list, not a list owned by this type.
        initAttributes(RequestType.ATTRIBUTES);
    }

    /**
     * Adds all attributes defined in this class to the list of attribute
     * descriptors.
     */
    @Override
    protected void initAttributes(List attributes) {
        // The superclass attributes are added first, so this type's three attributes follow the
        // inherited ones in the list.
        super.initAttributes(attributes);

        addAttribute(getTransferRequestId(), attributes);
        addAttribute(getUserIdToTransferTo(), attributes);
        addAttribute(getLocksToTransfer(), attributes);
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * Returns the interface class of this type.
     */
    @Override
    public Class getRequestClass() {
        return TransferLocksRequestData.class;
    }

    /**
     * Creates a new <code>TransferLocksRequestData</code>.
     */
    protected TransferLocksRequestData newRequestData() {
        return new TransferLocksRequestData();
    }

    /**
     * Indicates whether this type can be cached or not.
     */
    @Override
    public boolean isCacheable() {
        return false;
    }

    /**
     * Returns the path name of this request type.
     */
    @Override
    public String getPathName() {
        return "requests";
    }

    /**
     * Returns the descriptor for the attribute <code>transfer_request_id</code>.
     */
    public IntParameter getTransferRequestId() {
        // Built lazily on first use. Attribute id 90 must match the case 90 branches in
        // setIntValue and getIntValue. The value range is the full int range, so no int value is
        // rejected by range.
        if (transferRequestId == null) transferRequestId = new IntParameter("transfer_request_id", 90, INSTANCE, null, 264, Integer.MIN_VALUE, Integer.MAX_VALUE);
        assert ProtocolModule.isCodeGenEnabled(transferRequestId != null);
        return transferRequestId;
    }
    /**
     * Returns the descriptor for the attribute <code>user_id_to_transfer_to</code>.
     */
    public IntParameter getUserIdToTransferTo() {
        // Attribute id 91 must match the case 91 branches below. Like transfer_request_id, it
        // accepts any int.
        if (userIdToTransferTo == null) userIdToTransferTo = new IntParameter("user_id_to_transfer_to", 91, INSTANCE, null, 264, Integer.MIN_VALUE, Integer.MAX_VALUE);
        assert ProtocolModule.isCodeGenEnabled(userIdToTransferTo != null);
        return userIdToTransferTo;
    }
    /**
     * Returns the descriptor for the attribute <code>locks_to_transfer</code>.
     */
    public ListSetting getLocksToTransfer() {
        // Attribute id 92 must match every case 92 branch below. The list holds LockType elements
        // under a strong reference, so any object added must be a LockData, the type the
        // object-valued methods cast to.
        if (locksToTransfer == null) locksToTransfer = new ListSetting("locks_to_transfer", 92, INSTANCE, LockType.INSTANCE, ReferenceStrength.STRONG, "locks_to_transfer", 1, null, 264);
        assert ProtocolModule.isCodeGenEnabled(locksToTransfer != null);
        return locksToTransfer;
    }
    /**
     * Sets the int-valued attribute with the id <code>id</code> to the
     * value <code>val</code> for the object <code>obj</code> of type
     * <code>TransferLocksRequest</code>.
     */
    protected void setIntValue(TransferLocksRequestData obj, int id, int val) {
        assert ProtocolModule.isCodeGenEnabled(obj != null);
        assert ProtocolModule.isCodeGenEnabled(id != 0);
        // Ids 90 and 91 are stored directly in the fields, bypassing any setter logic. Every other
        // id, including 14, goes to the superclass.
        switch (id) {
        case 90:
            obj.transferRequestId = val;
            break;
        case 91:
            obj.userIdToTransferTo = val;
            break;
        default:
            super.setIntValue(obj, id, val);
            break;
        }
    }

    /**
     * Returns the value of the int-valued attribute with the id <code>id</code>
     * for the object <code>obj</code> of type <code>TransferLocksRequest</code>.
     */
    public int getIntValue(TransferLocksRequestData obj, int id) {
        assert ProtocolModule.isCodeGenEnabled(obj != null);
        assert ProtocolModule.isCodeGenEnabled(id != 0);
        switch (id) {
        // Id 14 is read here through getId(), but setIntValue has no case for it, so writes to id
        // 14 go to the superclass.
        case 14:
            return obj.getId();
        case 90:
            return obj.getTransferRequestIdValue();
        case 91:
            return obj.getUserIdToTransferToValue();
        default:
            return super.getIntValue(obj, id);
        }
    }
    /**
     * Sets the list setting with id <code>id</code> to <code>list</code> for an object <code>obj</code> of type
     * TransferLocksRequest.
     */
    protected void setListValue(TransferLocksRequestData obj, int id, List list) {
        assert ProtocolModule.isCodeGenEnabled(obj != null);
        assert ProtocolModule.isCodeGenEnabled(id != 0);
        switch (id) {
            case 92:
                // Stores the caller's list reference itself into the field.
                obj.locksToTransfer = list;
                break;
            default:
                super.setListValue(obj, id, list);
                break;
        }
    }
    /**
     * Returns the list setting with id <code>id</code> for an object <code>obj</code> of type TransferLocksRequest.
     */
    public List getListValue(TransferLocksRequestData obj, int id) {
        assert ProtocolModule.isCodeGenEnabled(obj != null);
        assert ProtocolModule.isCodeGenEnabled(id != 0);
        switch (id) {
            case 92:
                return obj.getLocksToTransferList();
            default:
                return super.getListValue(obj, id);
        }
    }
    /**
     * Returns the number of objects held by the child attribute with id <code>id</code> of the specified object.
     *
     * @return  the number of objects held by the specified attribute.
     */
    public int getCount(TransferLocksRequestData obj, int id) {
        assert ProtocolModule.isCodeGenEnabled(obj != null);
        assert ProtocolModule.isCodeGenEnabled(id != 0);
        switch (id) {
            case 92:
                return obj.getLocksToTransferCount();
            default:
                return super.getCount(obj, id);
        }
    }
    /**
     * Returns the object at index <code>idx</code> of the object-valued attribute with id <code>id</code>
     * of the object <code>obj</code> of type <code>TransferLocksRequest</code>.
     *
     * @param obj  the object whose value of <code>id</code> is returned.
     * @param id  the attribute ID of the attribute to fetch an object value from.
     * @param idx  the index at which the object is returned.
     */
    public ModelObject getObjectValue(TransferLocksRequestData obj, int id, int idx) {
        assert ProtocolModule.isCodeGenEnabled(obj != null);
        assert ProtocolModule.isCodeGenEnabled(id != 0);
        // A negative index fails the assertion when assertions are enabled; with assertions off it
        // is passed straight on to getLocksToTransferAt.
        assert ProtocolModule.isCodeGenEnabled(idx >= 0);
        switch (id) {
            case 92:
                return obj.getLocksToTransferAt(idx);
            default:
                return super.getObjectValue(obj, id, idx);
        }
    }
    /**
     * Returns the index of <code>vid</code> in the object-valued attribute with id <code>id</code>
     * of the object <code>obj</code>.
     */
    public int indexOfValue(TransferLocksRequestData obj, int id, ModelObject vid) {
        assert ProtocolModule.isCodeGenEnabled(obj != null);
        assert ProtocolModule.isCodeGenEnabled(id != 0);
        assert ProtocolModule.isCodeGenEnabled(vid != null);
        switch(id) {
            case 92:
                // The cast throws ClassCastException when vid is not a LockData.
                return obj.indexOfLocksToTransfer((LockData)vid);
            default:
                return super.indexOfValue(obj, id, vid);
        }
    }
    /**
     * Sets the object-valued attribute with id <code>id</code> to <code>val</code>
     * at the index <code>idx</code> for an object <code>obj</code> of type <code>TransferLocksRequest</code>.
     *
     * @param obj  the object in which the attribute value is set.
     * @param id  the id of the attribute whose value is set.
     * @param val  the object that is added.
     * @param idx  the index at which the object is added.
     */
    protected void setObjectValue(TransferLocksRequestData obj, int id, ModelObject val, int idx) {
        assert ProtocolModule.isCodeGenEnabled(obj != null);
        assert ProtocolModule.isCodeGenEnabled(id != 0);
        assert ProtocolModule.isCodeGenEnabled(val != null);
        assert ProtocolModule.isCodeGenEnabled(idx >= 0);
        switch (id) {
            case 92:
                // The value is inserted at idx rather than replacing the entry there, despite the
                // method's name.
                obj.addLocksToTransfer((LockData)val, idx);
                break;
            default:
                super.setObjectValue(obj, id, val, idx);
                break;
        }
    }

    /**
     * Sets the object-valued attribute with id <code>id</code> to <code>val</code>
     * at the index <code>idx</code> for an object <code>obj</code> of type <code>TransferLocksRequest</code>,
     * passing on the flag <code>withRoles</code>.
     */
    protected void setObjectValue(TransferLocksRequestData obj, int id, ModelObject val, int idx, boolean withRoles) {
        assert ProtocolModule.isCodeGenEnabled(obj != null);
        assert ProtocolModule.isCodeGenEnabled(id != 0);
        assert ProtocolModule.isCodeGenEnabled(val != null);
        assert ProtocolModule.isCodeGenEnabled(idx >= 0);
        switch (id) {
            case 92:
                // Same as the four-argument form, but also forwards withRoles to the data object.
                obj.addLocksToTransfer((LockData)val, idx, withRoles);
                break;
            default:
                super.setObjectValue(obj, id, val, idx, withRoles);
                break;
        }
    }

    /**
     * Removes all objects in the value attribute with the id <code>id</code> from
     * an object <code>obj</code> of type <code>TransferLocksRequest</code>.
     */
    protected void clearValue(TransferLocksRequestData obj, int id) {
        assert ProtocolModule.isCodeGenEnabled(obj != null);
        assert ProtocolModule.isCodeGenEnabled(id != 0);
        switch(id) {
            case 92:
                obj.clearLocksToTransfer();
                break;
            default:
                super.clearValue(obj, id);
                break;
        }
    }

    /**
     * The overloads from here on cast the generic object to TransferLocksRequestData and call the
     * typed versions above. Passing any other class throws ClassCastException.
     */
    @Override
    protected void setIntValue(ModelObject obj, int id, int val) {
        setIntValue((TransferLocksRequestData)obj, id, val);
    }

    @Override
    public int getIntValue(ModelObject obj, int id) {
        return getIntValue((TransferLocksRequestData)obj, id);
    }

    @Override
    protected void clearValue(Res res, int id) {
        clearValue((TransferLocksRequestData)res, id);
    }

    @Override
    protected void setObjectValue(Res res, int id, ModelObject val, int roleid, boolean withRoles) {
        setObjectValue((TransferLocksRequestData)res, id, val, roleid, withRoles);
    }

    @Override
    protected void setObjectValue(Res res, int id, ModelObject val, int roleid) {
        setObjectValue((TransferLocksRequestData)res, id, val, roleid);
    }

    @Override
    public int indexOfValue(Res res, int id, ModelObject val) {
        return indexOfValue((TransferLocksRequestData)res, id, val);
    }

    @Override
    public ModelObject getObjectValue(Res res, int id, int roleid) {
        return getObjectValue((TransferLocksRequestData)res, id, roleid);
    }

    @Override
    public int getCount(Res res, int id) {
        return getCount((TransferLocksRequestData)res, id);
    }

    @Override
    public List getListValue(Res res, int id) {
        return getListValue((TransferLocksRequestData)res, id);
    }

    @Override
    protected void setListValue(Res res, int id, List list) {
        setListValue((TransferLocksRequestData)res, id, list);
    }

    @Override
    protected void setIntValue(Res res, int id, int val) {
        setIntValue((TransferLocksRequestData)res, id, val);
    }

    @Override
    public int getIntValue(Res res, int id) {
        return getIntValue((TransferLocksRequestData)res, id);
    }

    @Override
    public ModelObject newInstance() {
        // Returns a new, unfrozen data object; only the data classes' create factories freeze.
        return newRequestData();
    }
}
