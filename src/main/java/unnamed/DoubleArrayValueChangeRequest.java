/*
 * Carries a double array as a change request and, when applied, writes that array into an
 * attribute of a target model object. create() sets the change-request fields, stores the array,
 * and then completes construction. applyChange requires the attribute to be a
 * DoubleArrayAttributeDescriptor. It then chooses between a direct write and an ordinary setValue
 * according to the connection's mode.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.protocol.InvalidRequestException;
import com.drarovan.ramona.protocol.ProtocolConnection;

public class DoubleArrayValueChangeRequest extends DoubleArrayValueChangeRequestBase implements ArrayValueVisitor {

    static final boolean assertionsDisabled = !DoubleArrayValueChangeRequest.class.desiredAssertionStatus();

    public static DoubleArrayValueChangeRequest create(int type, int parentUUID, double[] values) {
        DoubleArrayValueChangeRequest object = new DoubleArrayValueChangeRequest();
        object.initialize(type, parentUUID, values);
        object.completeConstruction();

        if (!assertionsDisabled && !Invariants.check(object.isConstructed()))
            throw new AssertionError();

        return object;
    }

    /*
     Construction
     */
    protected final void initialize(int type, int parentUUID, double[] values) {
        super.initializeChangeRequest(type, parentUUID);
        // The array is stored by reference through setValues; no copy is taken.
        setValues(values);
    }

    protected DoubleArrayValueChangeRequest() {
    }

    @Override
    protected void applyChange(ProtocolConnection protocol,
                       AttributeDescriptor changeAttribute,
                       ModelObject target)
            throws InvalidRequestException {
        DoubleArrayAttributeDescriptor attrib;
        // A descriptor of the wrong kind is rethrown as InvalidRequestException with the
        // ClassCastException as its cause, so callers see a protocol error rather than a cast
        // failure.
        try {
            attrib = (DoubleArrayAttributeDescriptor) changeAttribute;
        } catch (ClassCastException e) {
            throw new InvalidRequestException(
                    "Incorrect change request type sent for attribute", e);
        }

        // Direct connections use setValueDirect. Otherwise the code asserts that the connection is
        // not deferred and then calls setValue.
        if (protocol.isDirect()) {
            attrib.setValueDirect(target, values);
        } else {
            if (!assertionsDisabled && !Invariants.check(
                    !protocol.isDeferred()))
                throw new AssertionError();
            attrib.setValue(target, values);
        }
    }


}
