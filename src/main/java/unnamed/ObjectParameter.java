package unnamed;

import com.drarovan.base.serial.DocumentReader;
import com.drarovan.base.serial.DocumentWriter;
import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.base.serial.PropertyKey;
import com.drarovan.base.serial.ValueType;
import com.drarovan.base.serial.json.ScannerException;
import com.drarovan.base.serial.json.UnexpectedTokenException;
import com.drarovan.ramona.core.CollectionAccessor;
import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.core.ResParameter;
import com.drarovan.ramona.core.VisitPolicy;
import com.drarovan.ramona.serial.CouldNotReadRelationshipItemException;
import com.drarovan.ramona.serial.ObjectReferences;
import com.drarovan.ramona.serial.ReadOptions;
import com.drarovan.ramona.serial.WriteOptions;
import com.drarovan.ramona.serial.WrittenObjects;

import java.io.IOException;
import java.util.List;
import java.util.stream.Stream;

/**
 * A property declared by an item descriptor that refers to one object of a given type: a
 * relationship to at most one object, kept in the owner under the property's id.
 */
public class ObjectParameter<T> extends Relationship implements ValueAttribute {
    private final ItemFactory valueType;
    private final String fieldName;
    private final boolean nullable;

    public ObjectParameter(final String name, final int id, final ItemFactory owner, final ItemFactory valueType,
                           final ReferenceStrength strength, final String fieldName, final boolean nullable, final int flags) {
        super(name, flags, owner, valueType instanceof ObjectType2 ? (ObjectType2) valueType : null, strength, fieldName, id);
        this.valueType = valueType;
        this.fieldName = fieldName;
        this.nullable = nullable;
    }

    public ItemFactory getValueType() {
        return valueType;
    }

    public ReferenceStrength getReferenceStrength() {
        return getStrength();
    }

    public boolean isOwning() {
        return getStrength() == ReferenceStrength.STRONG;
    }

    public String getFieldName() {
        return fieldName;
    }

    public boolean isNullable() {
        return nullable;
    }

    /** The object the given object refers to through this property, or null. */
    public Res getValue(final ModelObject object) {
        return (Res) object.getMemberValue(getId());
    }

    /** The value seen as a list of at most one item: index 0 is the only one. */
    public Res getValueAt(final ModelObject object, final int index) {
        assert Checks3.check(index == 0);
        return getValue(object);
    }

    public boolean isObservable() {
        return true;
    }

    public boolean isSettable() {
        return true;
    }

    public void addListener(final ModelObject object, final ParameterValue listener) {
        object.getValueListeners(getId()).add(listener);
    }

    public void removeListener(final ModelObject object, final ParameterValue listener) {
        object.getValueListeners(getId()).remove(listener);
    }

    // Relationship: the one object, or none.

    @Override
    public int getIndex() {
        return 0;
    }

    @Override
    public boolean isMultiple() {
        return false;
    }

    @Override
    public int getArity() {
        return 1;
    }

    /** A nullable property may be empty, and missing from a document. */
    @Override
    public boolean isOptional() {
        return nullable || super.isOptional();
    }

    @Override
    public CollectionAccessor accessorOf(final ModelObject owner) {
        return new ResParameter(owner, this);
    }

    @Override
    public int countOf(final ModelObject owner) {
        return getValue(owner) == null ? 0 : 1;
    }

    @Override
    public Res getItem(final ModelObject owner, final int index) {
        return getValueAt(owner, index);
    }

    /** Adds the object, if any; a filter other than null selects by this property's name. */
    @Override
    public void collectRelatedObjects(final ModelObject owner, final List result, final String filter) {
        final Res value = getValue(owner);
        if (value != null && (filter == null || filter.equals(getName()))) {
            result.add(value.getObject());
        }
    }

    @Override
    public Stream streamRelatedObjects(final ModelObject owner, final String filter) {
        final Res value = getValue(owner);
        return value != null && (filter == null || filter.equals(getName())) ? Stream.of(value.getObject()) : Stream.empty();
    }

    @Override
    public void copy(final ModelObject copy, final ModelObject original, final VisitPolicy policy, final DuplicationSession session) {
        setItem(copy, resolveDuplicate(getValue(original), original, copy, policy, session));
    }

    @Override
    public void read(final DocumentReader in, final ReadOptions options, final ObjectReferences references, final ValueType type, final ModelObject owner)
            throws CouldNotReadRelationshipItemException, InvalidDocumentException, ScannerException, UnexpectedTokenException, IOException {
        setItem(owner, readItem(in, options, references, in.readReferenceKind()));
    }

    /** Writes the object under the property's name; no object, nothing. */
    @Override
    public void write(final ModelObject owner, final WriteOptions options, final DocumentWriter out, final WrittenObjects written) throws IOException {
        final Res value = getValue(owner);
        if (value == null || !options.accepts(accessorOf(owner), value)) {
            return;
        }
        out.beginProperty(new PropertyKey(getName(), getId()));
        writeItem(owner, value, options, out, written);
        out.endProperty();
    }

    /** Keeps the object in the owner; an owning property becomes its parent. */
    private void setItem(final ModelObject owner, final Res item) {
        setRawValue(owner, item);
        if (item != null && isOwning()) {
            item.getObject().setParent(owner, locationAt(0));
        }
    }
}
