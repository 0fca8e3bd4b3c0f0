/*
 * Singleton type for DoubleArrayValueChangeRequest that registers one double-array attribute,
 * named value with id 52. It creates instances and serves generic double-array get and set calls
 * keyed by id. Calls arrive through setDoubleArrayValue and getDoubleArrayValue and are cast to
 * DoubleArrayValueChangeRequest. The typed setAttribute or getAttribute then writes or reads the
 * values field for id 52 and defers to the superclass for any other id. The attribute descriptor
 * is created lazily and cached in a static field.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.protocol.ProtocolModule;

import java.util.List;

public class DoubleArrayValueChangeRequestType extends ChangeRequestType {

    /*
     Properties
     */
    public static final DoubleArrayValueChangeRequestType INSTANCE = new DoubleArrayValueChangeRequestType();

    static final boolean assertionsDisabled = !DoubleArrayValueChangeRequestType.class.desiredAssertionStatus();
    /*
     Property attributes
     */
    // value
    private static DoubleArrayAttributeDescriptor valueAttribute = null;

    /*
     Construction
     */
    private DoubleArrayValueChangeRequestType() {
        // 58 is this type's own id, separate from the attribute id 52 used below.
        super("double_array_value_change_request", 58);
    }

    /**
     * Lets subclasses register under their own name and id while reusing the attribute handling
     * here.
     */
    protected DoubleArrayValueChangeRequestType(String name, int uuid) {
        super(name, uuid);
    }

    /*
     Property initialization
     */
    @Override
    public void initializeAttributes() {
        // Starts from the change-request attribute list; collectAttributes appends value after the
        // parent's entries.
        collectAttributes(ChangeRequestType.CHANGE_REQUEST_ATTRIBUTES);
    }


    @Override
    protected void collectAttributes(List propertyAttributes) {
        super.collectAttributes(propertyAttributes);

        addAttribute(getValueAttribute(), propertyAttributes);
    }

    /*
     TargetClass implementation
     */
    @Override
    public void completeInitialization() {
        super.completeInitialization();
    }

    @Override
    public Class getTargetClass() {
        return DoubleArrayValueChangeRequest.class;
    }

    public DoubleArrayValueChangeRequest newInstance() {
        return new DoubleArrayValueChangeRequest();
    }

    @Override
    public boolean isAbstract() {
        return false;
    }

    @Override
    public String getCategory() {
        return "requests";
    }


    /*
     Attribute accessors
     */
    public DoubleArrayAttributeDescriptor getValueAttribute() {
        if (valueAttribute == null) {

            // The descriptor is bound to INSTANCE, not to the receiving object, and is kept in a
            // static field, so a subclass built through the protected constructor shares this same
            // descriptor.
            valueAttribute = new DoubleArrayAttributeDescriptor("value", 52, INSTANCE, 264);
        }
        if (!assertionsDisabled && !ProtocolModule.isCodeGenEnabled(valueAttribute != null))
            throw new AssertionError();

        return valueAttribute;
    }


    /*
     Value accessors that call into attribute
     */
    protected void setAttribute(DoubleArrayValueChangeRequest target, int propertyUUID, double[] value) {
        if (!assertionsDisabled && !ProtocolModule.isCodeGenEnabled(target != null))
            throw new AssertionError();

        if (!assertionsDisabled && !ProtocolModule.isCodeGenEnabled(propertyUUID != 0))
            throw new AssertionError();

        // For example, setAttribute(r, 52, a) leaves r.values referring to a, and getAttribute(r,
        // 52) then returns that same array; any other id goes to the superclass.
        switch (propertyUUID) {

            case 52:
                target.values = value;
                break;


            default:
                super.setDoubleArrayValue(target, propertyUUID, value);
        }
    }

    public double[] getAttribute(DoubleArrayValueChangeRequest target, int propertyUUID) {
        if (!assertionsDisabled && !ProtocolModule.isCodeGenEnabled(target != null))
            throw new AssertionError();

        if (!assertionsDisabled && !ProtocolModule.isCodeGenEnabled(propertyUUID != 0))
            throw new AssertionError();

        switch (propertyUUID) {

            case 52:
                return target.getValues();


            default:
                return super.getDoubleArrayValue(target, propertyUUID);
        }
    }


    @Override
    protected void setDoubleArrayValue(Res object, int propertyUUID, double[] value) {
        // The cast means a Res of another class throws ClassCastException here, before the id
        // switch.
        setAttribute((DoubleArrayValueChangeRequest) object, propertyUUID, value);
    }

    @Override
    public double[] getDoubleArrayValue(Res object, int propertyUUID) {
        return getAttribute((DoubleArrayValueChangeRequest) object, propertyUUID);
    }


    @Override
    protected ModelObject createObject() {
        // Returns an instance that has only run its constructor, without create(), so values stays
        // null until something sets it.
        return newInstance();
    }


}
