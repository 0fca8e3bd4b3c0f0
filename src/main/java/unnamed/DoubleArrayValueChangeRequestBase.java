/*
 * Holds the double-array payload of a double-array change request and supplies its type and copy
 * accessors. The array lives in the protected field values, which setValues writes during
 * construction and DoubleArrayValueChangeRequestType.setAttribute can assign directly. getValues
 * reads it back. All type-style getters return DoubleArrayValueChangeRequestType.INSTANCE, and all
 * copy-style methods return copy(), which duplicates through a new DuplicationSession.
 */
package unnamed;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public abstract class DoubleArrayValueChangeRequestBase extends ChangeRequestBase implements ArrayValueHolder {

    static final boolean assertionsDisabled = !DoubleArrayValueChangeRequestBase.class.desiredAssertionStatus();

    /*
     Construction
     */
    protected DoubleArrayValueChangeRequestBase() {
    }

    /**
     * Declared final, so subclasses cannot change how construction stores the array; the reference
     * is kept exactly as given.
     */
    protected final void setValues(double[] toValue) {
        values = toValue;
    }


    public DoubleArrayValueChangeRequest copy() {
        return (DoubleArrayValueChangeRequest) new DuplicationSession().duplicate((DoubleArrayValueChangeRequest) this);
    }

    public DoubleArrayValueChangeRequestType getType() {
        return DoubleArrayValueChangeRequestType.INSTANCE;
    }


    /*
     Value accessors
     */
    public double[] getValues() {
        // Returns the stored array itself, so a caller that writes into it changes this request's
        // payload.
        return values;
    }


    /**
     * Null until set; the type's attribute id 52 maps to this field.
     */
    protected double[] values = null;


    /*
     Type-specific interface implementations
     */
    @Override
    public Object clone() {
        return copy();
    }


    @Override
    public ItemDescriptor getItemDescriptor() {
        return getType();
    }

    @Override
    public Res copyRes() {
        return copy();
    }


    @Override
    public ModelObject copyModelObject() {
        return copy();
    }

    @Override
    public ChangeRequestType getChangeRequestType() {
        return getType();
    }

    @Override
    public ChangeRequestBase copyChangeRequest() {
        return copy();
    }

    @Override
    public ValueRequestTypeBase getValueRequestType() {
        return getType();
    }

    @Override
    public ValueRequestBase copyValueRequest() {
        return copy();
    }

    @Override
    public RequestAttributeType getAttributeType() {
        return getType();
    }

    @Override
    public RequestChildCounter copyAttributeRequest() {
        return copy();
    }

    @Override
    public CompositeRequestTypeBase getBaseType() {
        return getType();
    }

    @Override
    public RequestBase copyRequest() {
        return copy();
    }

    @Override
    public ItemFactory getItemFactory() {
        return getType();
    }
}
