/*
 * A member that stores no value of its own: its type is void, hasNoValue is true, reading a
 * document skips its entry, and invoking it through a Callback throws. Work on it goes through the
 * owner's type by member id, as an operation call, an emitted signal, or a bound or linked
 * emission. getInstance keeps a SignalValue in the owner's member slot. createValue, and the list
 * expression and value target built from it, make a new one each time. write emits only a model
 * object found in that slot.
 */
package unnamed;

import com.drarovan.ramona.core.Callback;
import com.drarovan.ramona.core.ListExpression;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.SignalValue;
import com.drarovan.ramona.core.ValueTarget;

import com.drarovan.base.serial.DocumentReader;
import com.drarovan.base.serial.DocumentWriter;
import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.base.serial.InvalidUUIDException;
import com.drarovan.base.serial.PropertyKey;
import com.drarovan.base.serial.ValueType;
import com.drarovan.base.serial.binary.InvalidCharInStringException;
import com.drarovan.base.serial.binary.UnknownStringEncodingException;
import com.drarovan.base.serial.json.InvalidItemFoundInObjectListException;
import com.drarovan.base.serial.json.ScannerException;
import com.drarovan.base.serial.json.UnexpectedIdentifierException;
import com.drarovan.base.serial.json.UnexpectedTokenException;
import com.drarovan.base.serial.json.ValueOutOfRangeException;
import com.drarovan.ramona.serial.ReadOptions;
import com.drarovan.ramona.serial.WriteOptions;
import com.drarovan.ramona.serial.WrittenObjects;

import java.io.IOException;
import java.util.List;

public final class Signal2 extends ActionParameter {

    public Signal2(String name, int flags, ItemFactory declaredType, Type actionType, ActionArgument[] args,
            boolean synchronous) {
        super(name, flags, declaredType, actionType, args, synchronous);
    }

    @Override
    public Type getType() {
        return VoidType.getInstance();
    }

    @Override
    public boolean hasNoValue() {
        return true;
    }

    /** A signal holds no state, so undo skips it. */
    @Override
    public int getKind() {
        return 14;
    }

    public boolean isInvocable() {
        return false;
    }

    public SignalValue createValue(ModelObject owner) {
        return new SignalValue(owner, this);
    }

    /**
     * The signal's value in the object, made and kept there the first time it is asked for; an
     * object the signal holds there stays, and the value is then made afresh.
     */
    public SignalValue getInstance(ModelObject owner) {
        // There are three cases. A stored SignalValue is returned. An empty slot gets a new value,
        // which is stored and returned. Any other stored object, such as a model object that write
        // emits, is left in place, and an unstored new value is returned on every call.
        final Object value = owner.getMemberValue(getId());
        if (value instanceof SignalValue) {
            return (SignalValue) value;
        }
        final SignalValue instance = createValue(owner);
        if (value == null) {
            owner.setMemberValue(getId(), instance);
        }
        return instance;
    }

    /**
     * A signal keeps no state of its own (kind 14), so what a document holds under its key is
     * passed over.
     */
    public void read(DocumentReader stream, ReadOptions options, ValueType type, ModelObject owner)
            throws InvalidDocumentException, InvalidUUIDException, InvalidCharInStringException,
            UnknownStringEncodingException, com.drarovan.base.serial.binary.UnknownTypeIdentifierException,
            com.drarovan.base.serial.json.UnknownTypeIdentifierException, InvalidItemFoundInObjectListException,
            ScannerException, UnexpectedIdentifierException, UnexpectedTokenException, ValueOutOfRangeException,
            IOException {
        // type.skip consumes the value of the given type so that reading goes on past it, and
        // nothing is stored in the owner.
        type.skip(stream);
    }

    /** Writes the object the signal holds in the owner, if it holds one, under the signal's name. */
    public void write(ModelObject owner, DocumentWriter writer, WriteOptions options) throws IOException {
        final Object value = owner.getMemberValue(getId());
        // Only a model object in the slot is written; a SignalValue or an empty slot writes
        // nothing.
        if (value instanceof ModelObject) {
            final ModelObject object = (ModelObject) value;
            writer.beginProperty(new PropertyKey(getName(), getId()));
            // A fresh WrittenObjects built from the object is used instead of one from the caller,
            // so the objects written here are tracked apart from any other write.
            object.getObjectType().write(object, options, writer, new WrittenObjects(object));
            writer.endProperty();
        }
    }

    @Override
    public Object invoke(Callback owner, List arguments) {
        // isInvocable is always false, so this path always throws; calls with an object and an
        // argument array go through the overload below.
        assert Checks3.check(!isInvocable());
        throw new IllegalStateException("This signal cannot be invoked");
    }

    public Object invoke(ModelObject owner, Object[] args) {
        // The owner's type performs the operation by member id, and a null result is replaced by
        // the single argument.
        Object result = owner.getType().callOperation(owner, getId(), args);

        if (result == null) {
            // No result: the single input argument, an object matching argument 0's member type, is passed through.

            assert Checks3.check(getParameterCount() == 1);
            // With assertions off, these checks do not run and args[0] is returned as it is.
            assert Checks3.check(getParameter(0).getType() instanceof Credentials);
            assert Checks3.check(args.length == 1);
            assert Checks3.check(args[0] instanceof ModelObject);
            assert Checks3.check(((ModelObject) args[0]).isInstanceOf(((Credentials) getParameter(0).getType()).getObjectType()));

            // Just echo the input argument.
            result = args[0];
        }

        return result;
    }

    /**
     * setValue emits the signal through the owner's type rather than storing anything, and
     * setFuzzy and setFuzzyChecked emit bound and linked values in the same way.
     */
    public void setValue(ModelObject owner, Object value) {
        owner.getType().emitSignal(owner, getId(), value);
    }

    public void setFuzzy(ModelObject owner, ParameterValue targetValue) {
        owner.getType().emitBound(owner, getId(), targetValue);
    }

    public void setFuzzyChecked(ModelObject owner, ParameterValue targetValue) {
        owner.getType().emitLinked(owner, getId(), targetValue);
    }

    /**
     * Each call makes a new SignalValue, separate from the one getInstance keeps in the owner.
     */
    @Override
    public ListExpression createListExpression(ModelObject value) {
        return createValue(value);
    }

    @Override
    public ValueTarget createValueTarget(ModelObject value) {
        return createValue(value);
    }
}
