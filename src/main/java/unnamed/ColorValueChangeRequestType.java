/*
 * Describes the color-valued change request as a singleton type. It registers one color attribute,
 * creates ColorValueRequest objects, and routes generic get and set calls keyed by property id to
 * that request's value field. Calls arriving through setColorValue or getColorValue are cast to
 * ColorValueRequest and passed to the typed setAttribute or getAttribute. There, id 86 reaches the
 * local field and any other id goes back to the superclass. The attribute descriptor is built
 * lazily on first access and cached in a static field that every caller shares.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.protocol.ProtocolModule;

import java.util.List;

public class ColorValueChangeRequestType extends ChangeRequestType {

    /*
     Properties
     */
    public static final ColorValueChangeRequestType INSTANCE = new ColorValueChangeRequestType();

    /**
     * True when assertions are disabled for this class, so each guard below evaluates its
     * condition only when assertions are on.
     */
    static final boolean assertionsDisabled = !ColorValueChangeRequestType.class.desiredAssertionStatus();
    /*
     Property attributes
     */
    // value
    private static ColorParameter valueAttribute = null;

    /*
     Construction
     */
    private ColorValueChangeRequestType() {
        super("color_value_change_request", 110);
    }

    /*
     Property initialization
     */
    @Override
    public void initializeAttributes() {
        // Starts collection from the parent's change-request attribute list; collectAttributes
        // then appends the value attribute.
        collectAttributes(ChangeRequestType.CHANGE_REQUEST_ATTRIBUTES);
    }


    @Override
    protected void collectAttributes(List propertyAttributes) {
        super.collectAttributes(propertyAttributes);

        // Parent attributes are added first, so the value attribute always follows them in the
        // list.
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
        return ColorValueRequest.class;
    }

    public ColorValueRequest newInstance() {
        return new ColorValueRequest();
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
    public ColorParameter getValueAttribute() {
        if (valueAttribute == null) {

            // Created once, on the first call. The id 86 given here is the same id the switch
            // statements below match, so the two must change together.
            valueAttribute = new ColorParameter("value", 86, INSTANCE, null, 264);
        }
        if (!assertionsDisabled && !ProtocolModule.isCodeGenEnabled(valueAttribute != null))
            throw new AssertionError();

        return valueAttribute;
    }


    /*
     Value accessors that call into attribute
     */
    protected void setAttribute(ColorValueRequest target, int propertyUUID, ColorValue value) {
        if (!assertionsDisabled && !ProtocolModule.isCodeGenEnabled(target != null))
            throw new AssertionError();

        if (!assertionsDisabled && !ProtocolModule.isCodeGenEnabled(propertyUUID != 0))
            throw new AssertionError();

        // Id 86 is the value attribute's id. For example, setAttribute(r, 86, c) stores c in
        // r.value, while any other id is handed to the superclass setter.
        switch (propertyUUID) {

            case 86:
                target.value = value;
                break;


            default:
                super.setColorValue(target, propertyUUID, value);
        }
    }

    public ColorValue getAttribute(ColorValueRequest target, int propertyUUID) {
        if (!assertionsDisabled && !ProtocolModule.isCodeGenEnabled(target != null))
            throw new AssertionError();

        if (!assertionsDisabled && !ProtocolModule.isCodeGenEnabled(propertyUUID != 0))
            throw new AssertionError();

        switch (propertyUUID) {

            case 86:
                return target.getValue();


            default:
                return super.getColorValue(target, propertyUUID);
        }
    }


    @Override
    protected void setColorValue(Res object, int propertyUUID, ColorValue value) {
        // Casts to ColorValueRequest, so a Res of any other class throws ClassCastException before
        // the id is examined.
        setAttribute((ColorValueRequest) object, propertyUUID, value);
    }

    @Override
    public ColorValue getColorValue(Res object, int propertyUUID) {
        return getAttribute((ColorValueRequest) object, propertyUUID);
    }


    @Override
    protected ModelObject createObject() {
        return newInstance();
    }


}
