package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.protocol.ProtocolModule;

import java.util.List;

/**
 * Type descriptor for UUID_value_change_request (type id 108).
 */
public class UuidValueChangeRequestType extends ChangeRequestType {

    public static final UuidValueChangeRequestType INSTANCE;
    private static UuidParamDescriptor valueAttribute;

    static {
        // INSTANCE is assigned before valueAttribute is reset, so getValueAttribute can pass
        // INSTANCE as the owner when it lazily builds the descriptor.
        INSTANCE = new UuidValueChangeRequestType();
        valueAttribute = null;
    }

    /**
     * Creates a new instance of UuidValueChangeRequestType.
     */
    private UuidValueChangeRequestType() {
        super("UUID_value_change_request", 108);
    }

    /**
     * Lets subclasses register their own name and id while still inheriting the value attribute.
     */
    protected UuidValueChangeRequestType(String name, int id) {
        super(name, id);
    }

    /**
     * Initializes the attribute descriptors of this type.
     */
    @Override
    public void initAttributes() {
        initAttributes(ChangeRequestType.ATTRIBUTES);
    }

    /**
     * Adds all attributes defined in this class to the list of attribute
     * descriptors.
     */
    @Override
    protected void initAttributes(List attributes) {
        // The inherited attributes come first, then value.
        super.initAttributes(attributes);

        addAttribute(getValueAttribute(), attributes);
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
        return UuidValueChangeRequest.class;
    }

    /**
     * Creates a new <code>UuidValueChangeRequest</code>.
     */
    protected UuidValueChangeRequest newRequestData() {
        return new UuidValueChangeRequest();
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
     * Returns the descriptor for the attribute 'value'.
     */
    public UuidParamDescriptor getValueAttribute() {
        // Attribute id 84 must match case 84 in setUuidValue and getUuidValue.
        if (valueAttribute == null) valueAttribute = new UuidParamDescriptor("value", 84, INSTANCE, null, 264);
        assert ProtocolModule.isCodeGenEnabled(valueAttribute != null);
        return valueAttribute;
    }
    /**
     * Sets the uuid-valued attribute with the id <code>id</code> of <code>obj</code> to <code>val</code>.
     */
    protected void setUuidValue(UuidValueChangeRequest obj, int id, java.util.UUID val) {
        assert ProtocolModule.isCodeGenEnabled(obj != null);
        assert ProtocolModule.isCodeGenEnabled(id != 0);
        switch (id) {
        case 84:
            // Writes the field directly, bypassing setUuid.
            obj.uuid = val;
            break;
        default:
            super.setUuidValue(obj, id, val);
            break;
        }
    }

    /**
     * Returns the value of the uuid-valued attribute with the id <code>id</code> of <code>obj</code>.
     */
    public java.util.UUID getUuidValue(UuidValueChangeRequest obj, int id) {
        assert ProtocolModule.isCodeGenEnabled(obj != null);
        assert ProtocolModule.isCodeGenEnabled(id != 0);
        switch (id) {
        case 84:
            return obj.getUuid();
        default:
            return super.getUuidValue(obj, id);
        }
    }

    /**
     * These overloads cast to UuidValueChangeRequest and delegate to the typed methods; any other
     * class throws ClassCastException.
     */
    @Override
    protected void setUuidValue(Res res, int id, java.util.UUID val) {
        setUuidValue((UuidValueChangeRequest)res, id, val);
    }

    @Override
    public java.util.UUID getUuidValue(Res res, int id) {
        return getUuidValue((UuidValueChangeRequest)res, id);
    }

    @Override
    public ModelObject newInstance() {
        return newRequestData();
    }
}
