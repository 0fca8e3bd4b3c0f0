package unnamed;

import com.drarovan.base.serial.CannotConvertTypeException;
import com.drarovan.base.serial.ClassIdentifier;
import com.drarovan.base.serial.DocumentReader;
import com.drarovan.base.serial.DocumentReaderFactory;
import com.drarovan.base.serial.DocumentSource;
import com.drarovan.base.serial.DocumentWriter;
import com.drarovan.base.serial.InvalidClassIdentifierException;
import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.base.serial.InvalidPropertyIdentifierException;
import com.drarovan.base.serial.InvalidUUIDException;
import com.drarovan.base.serial.PropertyKey;
import com.drarovan.base.serial.ValueType;
import com.drarovan.base.serial.binary.InvalidCharInStringException;
import com.drarovan.base.serial.binary.UnknownStringEncodingException;
import com.drarovan.base.serial.binary.UnknownTypeIdentifierException;
import com.drarovan.base.serial.file.DocumentConversionException;
import com.drarovan.base.serial.file.IncorrectMaginNumberException;
import com.drarovan.base.serial.file.InvalidDocumentVersionException;
import com.drarovan.base.serial.file.InvalidFileHeaderException;
import com.drarovan.base.serial.file.InvalidMetaDataClassNameException;
import com.drarovan.base.serial.file.InvalidMetaDataValueException;
import com.drarovan.base.serial.file.MissingMetaDataValueException;
import com.drarovan.base.serial.file.UnknownSerializationFormatException;
import com.drarovan.base.serial.file.UnnamedMetaValueException;
import com.drarovan.base.serial.file.UnsupportedFileFormatVersionException;
import com.drarovan.base.serial.json.InvalidItemFoundInObjectListException;
import com.drarovan.base.serial.json.ScannerException;
import com.drarovan.base.serial.json.UnexpectedIdentifierException;
import com.drarovan.base.serial.json.UnexpectedTokenException;
import com.drarovan.base.serial.json.ValueOutOfRangeException;
import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.InvariantCouldNotBeEvaluatedException;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.serial.SerialOptions;
import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.core.VisitPolicy;
import com.drarovan.ramona.expression.Expression;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;
import com.drarovan.ramona.expression.eval.ExpressionEvaluator;
import com.drarovan.ramona.serial.CannotReadAbstractObjectException;
import com.drarovan.ramona.serial.CouldNotReadRelationshipItemException;
import com.drarovan.ramona.serial.ExpectedStringToObjectMapForPerDisplayRelationshipException;
import com.drarovan.ramona.serial.InvalidNumberOfObjectsInOneToManyRelationshipException;
import com.drarovan.ramona.serial.MissingPropertyException;
import com.drarovan.ramona.serial.NullValueNotAllowedException;
import com.drarovan.ramona.serial.ObjectReferences;
import com.drarovan.ramona.serial.ReadOptions;
import com.drarovan.ramona.serial.SchemaReaderFactory;
import com.drarovan.ramona.serial.StringTooLongException;
import com.drarovan.ramona.serial.StringTooShortException;
import com.drarovan.ramona.serial.UnexpectedObjectTypeException;
import com.drarovan.ramona.serial.UnknownClassIDException;
import com.drarovan.ramona.serial.UnknownClassNameException;
import com.drarovan.ramona.serial.UnknownEnumValueException;
import com.drarovan.ramona.serial.WriteOptions;
import com.drarovan.ramona.serial.WrittenObjects;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Stream;

/**
 * The Owner, Owner3 and PropertyOwner questions all end in isSubtypeOf, through isSubtypeOf
 * itself, isLinkedTo and get. The Factory, MemberHolder and Type views at the end of the class are
 * the shared TypeFactory and this type's single Credentials object.
 */
public abstract class ObjectType2 extends TypeInfo implements Owned, Owner, Owner3, PropertyOwner
{
    // =======================================================================
    // GENERAL METHODS

    protected ObjectType2(String name, int version)
    {
        super(name);
        // With assertions on, versions 1 through 9 are rejected, while 0 and anything from 10 up
        // pass. The value also serves as the type id, so it is what the class identifier carries
        // once setModule builds that identifier.
        assert DebugAssert.check(version == 0 || version >= 10);
        mVersion = version;
    }


    /**
     * A type that is also a member of another item, as a descriptor may be: its version is its id.
     */
    protected ObjectType2(String name, int version, ItemFactory owner, int flags)
    {
        // Same version rule as the other constructor. The owner and flags go only to the
        // superclass and are not kept in this class.
        super(name, version, owner, flags);
        assert DebugAssert.check(version == 0 || version >= 10);
        mVersion = version;
    }


    public int getVersion()
    {
        return mVersion;
    }


    /**
     * The number of the type, the one its class identifier carries.
     */
    public int getTypeId()
    {
        // Returns the same field as getVersion, so the version, the type id and the number inside
        // the class identifier built in setModule are always one value.
        return mVersion;
    }


    /**
     * The name of the type as its classes are named after it, for example "note_clip".
     */
    public String getClassName()
    {
        return getName();
    }


    public ClassIdentifier getIdentifier()
    {
        // Stays null until setModule runs, because the identifier is built from the
        // module-qualified name. Calling this earlier trips the assertion, or returns null when
        // assertions are off.
        assert DebugAssert.check(mIdentifier != null);
        return mIdentifier;
    }


    public String getKeyPrefix()
    {
        return "";
    }


    public Credentials getCredentials()
    {
        return mCredentials;
    }


    /**
     * The kind of object the type makes, by its name (for example "labeled_parameter"), as the
     * components of a device's layout are told apart.
     */
    public String getKind()
    {
        // The base versions of getKind, getClassName and getDisplayName all return the plain name.
        // None of them is final, so a subtype can override each one separately.
        return getName();
    }


    /**
     * The name the type is shown by in messages.
     */
    public String getDisplayName()
    {
        return getName();
    }

    @Override
    public String getQualifiedName()
    {
        // Set in setModule together with the identifier. The second assertion rechecks that the
        // cached value still equals the module's name, a dot and the type name; for example,
        // module "fx" and type "gain" give "fx.gain".
        assert DebugAssert.check(mQualifiedName != null);
        assert DebugAssert.check(mQualifiedName.equals(getModule().getName() + "." + getName()));
        return mQualifiedName;
    }


    /**
     * Whether the other type is this same type; each type is registered once, so this is identity.
     */
    public boolean matches(final ObjectType2 other)
    {
        return this == other;
    }


    public boolean isAbstract()
    {
        // These predicates all answer false here and are not final. isAbstract matters beyond this
        // one answer: readType refuses abstract types, and copyObject, readInstance and write all
        // assert that the type is concrete.
        return false;
    }


    public boolean isInternal()
    {
        return false;
    }


    public boolean isImmutable()
    {
        return false;
    }


    /**
     * True for a type whose objects belong to no one document, so that references to them are not
     * references out of a document. Types are not global unless they say otherwise.
     */
    public boolean isGlobal()
    {
        return false;
    }


    @Override
    public final List<Property> getProperties()
    {
        // A null array means the type has no members, either because indexMembers found none or
        // because it has not run yet; both cases give an empty list. Otherwise the list is a
        // fixed-size view over the internal array, so a set call on it writes into the type's own
        // member table.
        if (mProperties == null)
            return Collections.emptyList();
        return Arrays.asList(mProperties);
    }


    public final Property findPropertyByName(String name)
    {
        // Linear scan with an exact, case-sensitive match. addProperty's duplicate check compares
        // names ignoring case, so with assertions on "Gain" and "gain" cannot both be members;
        // here a lookup of "GAIN" finds neither of them.
        if (mProperties != null)
            for (Property m : mProperties)
                if (m.getName().equals(name))
                    return m;
        return null;
    }


    public final Property findPropertyById(int id)
    {
        // Id 0 marks a member without an id. Such members can only be found by name, which is why
        // findPropertyByKey falls back to the name when a key's id is 0.
        assert DebugAssert.check(id != 0);

        if (mProperties != null)
            for (Property m : mProperties)
                if (m.getId() == id)
                    return m;
        return null;
    }


    public final List<Relationship> getRelationships()
    {
        // Follows the same null-means-empty rule as getProperties. The relationship, operation and
        // signal arrays keep the relative order in which collectMembers supplied the members.
        if (mRelationships == null)
            return Collections.emptyList();
        return Arrays.asList(mRelationships);
    }


    public final List<Operation> getOperations()
    {
        if (mOperations == null)
            return Collections.emptyList();
        return Arrays.asList(mOperations);
    }


    public final List<Signal2> getSignals()
    {
        if ( mSignals == null )
            return Collections.emptyList();
        return Arrays.asList( mSignals );
    }


    public final Property findPropertyByKey(PropertyKey key)
    {
        assert DebugAssert.check(key != null);
        // A nonzero id wins. For example, a key with id 7 goes straight to findPropertyById(7) and
        // its name is never consulted. Only id 0 falls back to a name lookup, and that name must
        // then be non-null and non-empty.
        int id = key.getId();
        if (id != 0)
            return findPropertyById(id);

        String name = key.getName();
        assert DebugAssert.check(name != null);
        assert DebugAssert.check(!name.isEmpty());
        return findPropertyByName(name);
    }


    public final Relationship findRelationshipByName(
        String name)
    {
        // Returns null both when no member has the name and when the member that has it is not a
        // relationship, so a caller cannot tell these two cases apart. findOperationById treats
        // ids the same way.
        Property m = findPropertyByName(name);
        return (m instanceof Relationship)
            ? (Relationship)m
            : null;
    }


    public final Operation findOperationById(int id)
    {
        Property m = findPropertyById(id);
        return (m instanceof Operation) ? (Operation)m : null;
    }

    public final List<Lock> getLocks()
    {
        if (mLocks == null)
            return Collections.emptyList();
        return Arrays.asList(mLocks);
    }


    /**
     * The locks this type declares with a lock declaration, in declaration order.
     */
    public final List<LockDef> getLockDefs()
    {
        // Builds a new list on each call by filtering getLocks by type. The caller may modify the
        // result freely, and its order follows the lock array.
        final List<LockDef> defs = new ArrayList<>();
        for (final Lock lock : getLocks())
        {
            if (lock instanceof LockDef)
                defs.add((LockDef) lock);
        }
        return defs;
    }


    public final Lock findLockByName(String name)
    {
        // Like the other typed finders, this searches all members and returns null when the match
        // is of another kind. findLockById and findReferenceById do the same by id.
        final var m = findPropertyByName(name);
        if (m instanceof Lock)
            return (Lock) m;
        return null;
    }


    public final Lock findLockById(int id)
    {
        final var m = findPropertyById(id);
        if (m instanceof Lock)
            return (Lock) m;
        return null;
    }


    public final List<Reference> getReferences()
    {
        if (mReferences == null)
            return Collections.emptyList();
        return Arrays.asList(mReferences);
    }

    public final Reference findReferenceById(int id)
    {
        final var m = findPropertyById(id);
        if (m instanceof Reference)
            return (Reference) m;
        return null;
    }


    public final List<Reference> getStrongReferences()
    {
        // Holds only the references whose strength was STRONG when indexMembers ran. It is a
        // subset of getReferences, kept in the same relative order.
        if (mStrongReferences == null)
            return Collections.emptyList();
        return Arrays.asList(mStrongReferences);
    }


    public final Stream<Reference> streamStrongReferences()
    {
        // Stream form of the same array. It is empty rather than null when the type has no strong
        // references.
        if ( mStrongReferences == null)
            return Stream.empty();
        return Arrays.stream( mStrongReferences );
    }


    public final ObjectType2 getParent()
    {
        return mParent;
    }


    protected final void setParent(ObjectType2 parent)
    {
        // A parent can be set only once and never to null. The parent's subtype list is updated
        // here as well, so the parent's getSubTypes lists its children in the order their
        // setParent calls ran.
        assert DebugAssert.check(parent != null);
        assert DebugAssert.check(mParent == null);
        mParent = parent;
        mParent.mSubTypes.add(this);
    }


    public final List<ObjectType2> getSubTypes()
    {
        // Read-only view over the live list, so it also shows subtypes that setParent adds later.
        return Collections.unmodifiableList(mSubTypes);
    }


    /**
     * Returns all subtypes (direct and indirect), but not this type itself.
     */
    public final List<ObjectType2> getAllSubTypes()
    {
        // Direct subtypes come first, then each child's whole subtree in turn. For example, if A
        // has children B and C and D sits under B, A.getAllSubTypes() gives [B, C, D]: first [B,
        // C], then B's [D], then C's empty list.
        final var result = new ArrayList<ObjectType2>();
        result.addAll(mSubTypes);
        for (ObjectType2 subType : mSubTypes)
            result.addAll(subType.getAllSubTypes());
        return result;
    }


    public final List<ObjectType2> getConcreteSubTypes()
    {
        // Walks depth first. It skips abstract types but still descends into them, and never
        // includes the type itself. For example, if A has an abstract child B with concrete D
        // under it, plus a concrete child C, the result is [D, C].
        final var result = new ArrayList<ObjectType2>();
        for (ObjectType2 subType : getSubTypes())
        {
            if (!subType.isAbstract())
                result.add(subType);
            result.addAll(subType.getConcreteSubTypes());
        }
        return result;
    }


    @Override
    public final boolean isSubtypeOf(Owner object)
    {
        // A type counts as a subtype of itself. Otherwise the parent chain is walked upward one
        // step per call. For C under B under A, C.isSubtypeOf(A) fails on C, then asks B, whose
        // parent A equals the argument, giving true. A type with no parent ends the walk with
        // false.
        assert DebugAssert.check(object != null);
        if (equals(object))
            return true;

        final var parent = getParent();
        if (parent == null)
            return false;

        if (parent.equals(object))
            return true;
        return parent.isSubtypeOf(object);
    }


    /**
     * Whether this type is the given type or derives from it, as {@link #isSubtypeOf}.
     */
    public final boolean isLinkedTo(Owner3 type)
    {
        // The argument is cast to Owner, so an Owner3 that is not also an Owner ends in
        // ClassCastException. get does the same cast on a PropertyOwner.
        return isSubtypeOf((Owner) type);
    }


    /**
     * Whether this type is the given type or derives from it, as {@link #isSubtypeOf}.
     */
    public final boolean get(PropertyOwner type)
    {
        return isSubtypeOf((Owner) type);
    }


    @Override
    public final ModuleBase getModule()
    {
        return mModule;
    }


    protected final void setModule(ModuleBase module)
    {
        // Must run once with a non-null module. It computes the qualified name, then builds the
        // class identifier from the version and that name, and only then registers the type with
        // the shared TypeFactory, so both values are already set when the factory receives the
        // type.
        assert DebugAssert.check(mModule == null);
        assert DebugAssert.check(module != null);
        mModule = module;
        mQualifiedName = module.getName() + "." + getName();
        mIdentifier = new ClassIdentifier(mVersion, mQualifiedName);
        TypeFactory.getInstance().register(this);
    }


    /**
     * The registry that finds the types a document names.
     */
    public final TypeFactory getTypeFactory()
    {
        // This is the same singleton that setModule registers with, so type lookups while reading
        // search every registered type.
        return TypeFactory.getInstance();
    }


    // =======================================================================
    // INSTANTIATION (READING/WRITING)

    public boolean hasGeneratedInstance()
    {
        // The base answer is false. newInstance asserts the opposite case: a type that reports a
        // generated instance must override newInstance.
        return false;
    }


    public com.drarovan.ramona.core.ModelObject newInstance()
    {
        // The base version never creates anything and always ends in
        // UnsupportedOperationException. The two assertions name the two ways of reaching it:
        // asking an abstract type, or asking a type that should have overridden this method.
        assert DebugAssert.checkWithMessage(!isAbstract(),
            "Cannot instantiate an object of an abstract class");
        assert DebugAssert.checkWithMessage(!hasGeneratedInstance(),
            "newInstance should have been overridden in the generated class");
        throw new UnsupportedOperationException(getQualifiedName() +
            " does not have a default constructor");
    }


    protected ModelObject allocateInstance()
    {
        // The base version only fits abstract types, where it always throws. copyObject and
        // readInstance call it on concrete types, so a concrete type must override it; otherwise
        // both end in this IllegalStateException, or in the assertion first when assertions are
        // on.
        assert DebugAssert.check(isAbstract());
        throw new IllegalStateException(
            "Cannot allocate an instance of a class that is abstract: " +
            getQualifiedName());
    }


    public abstract Class getJavaClass();

    /** The platform the documents of this type are written for: this machine's. */
    public Object getPlatform()
    {
        // Taken from the default SerialOptions on every call, not cached.
        return SerialOptions.defaults().getPlatform();
    }

    /**
     * Makes a new object of this type from a file that {@link ModelObject#save} wrote.
     */
    public Object load(java.io.File file, SerialOptions options, com.drarovan.ramona.serial.Serializer serializer)
        throws java.io.IOException
    {
        // newInstance runs before read mode is entered. Read mode covers only readSaved and is
        // left in the finally block, so the static read mode is restored even when readSaved
        // throws.
        final ModelObject object = newInstance();
        ModelObject.enterReadMode();
        try {
            object.readSaved(file, options);
        } finally {
            ModelObject.leaveReadMode();
        }
        return object;
    }


    public final Res copyObject(Res source, VisitPolicy policy,
        DuplicationSession session)
    {
        // The source must be an object of exactly this type, not of a subtype.
        assert DebugAssert.check(source != null);
        assert DebugAssert.check(source.getObjectType() == this);
        assert DebugAssert.check(!isAbstract());

        // The copy is registered with the session before copyFrom and before any relationship is
        // copied, so the session already pairs copy and original while relationships are copied.
        // Only relationships that the policy accepts for the original are copied; the others are
        // not touched by this method.
        ModelObject copy = allocateInstance();
        ModelObject original = source.getObject();
        session.register(copy, original);
        copy.copyFrom(original);

        if (mRelationships != null)
        {
            for (Relationship rel : mRelationships)
            {
                if (policy.accepts(rel, original))
                    rel.copy(copy, original, policy, session);
            }
        }
        return copy;
    }


    public final Res read(DocumentReader stream)
        throws CannotConvertTypeException, InvalidClassIdentifierException,
        InvalidDocumentException, InvalidPropertyIdentifierException,
        InvalidUUIDException, InvalidCharInStringException,
        UnknownStringEncodingException, UnknownTypeIdentifierException,
        DocumentConversionException, IncorrectMaginNumberException,
        InvalidDocumentVersionException, InvalidFileHeaderException,
        InvalidMetaDataClassNameException, InvalidMetaDataValueException,
        MissingMetaDataValueException, UnknownSerializationFormatException,
        UnnamedMetaValueException, UnsupportedFileFormatVersionException,
        InvalidItemFoundInObjectListException, ScannerException,
        UnexpectedIdentifierException, UnexpectedTokenException,
        com.drarovan.base.serial.json.UnknownTypeIdentifierException, ValueOutOfRangeException,
        CannotReadAbstractObjectException, CouldNotReadRelationshipItemException,
        ExpectedStringToObjectMapForPerDisplayRelationshipException,
        InvalidNumberOfObjectsInOneToManyRelationshipException,
        MissingPropertyException, NullValueNotAllowedException,
        StringTooLongException, StringTooShortException,
        UnexpectedObjectTypeException, UnknownClassIDException,
        UnknownClassNameException, UnknownEnumValueException,
        com.drarovan.ramona.serial.ValueOutOfRangeException, IOException
    {
        return read( stream, ReadOptions.DEFAULT );
    }


    public final Res read(DocumentReader stream, ReadOptions flags)
        throws CannotConvertTypeException, InvalidClassIdentifierException,
        InvalidDocumentException, InvalidPropertyIdentifierException,
        InvalidUUIDException, InvalidCharInStringException,
        UnknownStringEncodingException,
        UnknownTypeIdentifierException, DocumentConversionException,
        IncorrectMaginNumberException, InvalidDocumentVersionException,
        InvalidFileHeaderException, InvalidMetaDataClassNameException,
        InvalidMetaDataValueException, MissingMetaDataValueException,
        UnknownSerializationFormatException, UnnamedMetaValueException,
        UnsupportedFileFormatVersionException,
        InvalidItemFoundInObjectListException, ScannerException,
        UnexpectedIdentifierException, UnexpectedTokenException,
        com.drarovan.base.serial.json.UnknownTypeIdentifierException, ValueOutOfRangeException,
        CannotReadAbstractObjectException, CouldNotReadRelationshipItemException,
        ExpectedStringToObjectMapForPerDisplayRelationshipException,
        InvalidNumberOfObjectsInOneToManyRelationshipException,
        MissingPropertyException, NullValueNotAllowedException,
        StringTooLongException, StringTooShortException,
        UnexpectedObjectTypeException, UnknownClassIDException,
        UnknownClassNameException, UnknownEnumValueException,
        com.drarovan.ramona.serial.ValueOutOfRangeException, IOException
    {
        assert DebugAssert.check(stream != null);
        assert DebugAssert.check(flags != null);

        final Res obj;
        final ModelObject root;
        // Read mode spans reading the type, parsing the instance and the readInto pass, and the
        // finally block leaves it even on failure. onReadFinished and validation run only after
        // read mode has been left.
        ModelObject.enterReadMode();
        try
        {
            // The identifier in the stream may name this type or any non-abstract subtype of it.
            // The instance is then parsed by the type that was found, not by this one, so that
            // type's members decide which keys are understood.
            ObjectType2 type = readType(stream);
            // One ObjectReferences table spans the whole document. readInstance registers each
            // object it parses there, and readInto later follows only related objects that are
            // registered in it.
            final ObjectReferences references = new ObjectReferences();
            obj = type.readInstance(stream, flags, references);

            // A fresh processed set is created for each document. readInto uses it to finish each
            // object only once, even when references form a cycle.
            readInto(obj.getObject(), stream, flags, references, new HashSet<>());
        }
        finally
        {
            ModelObject.leaveReadMode();
        }

        root = obj.getObject();

        // Called once, on the root only, after read mode is off and before validation.
        root.onReadFinished();

        try
        {
            // Any InvariantFailedException from validation is turned into
            // InvalidDocumentException, so a bad document surfaces as a document error. Only the
            // localized message is carried over, not the original exception.
            validateRecursively(root);
        }
        catch (InvariantFailedException e)
        {
            throw new InvalidDocumentException(e.getLocalizedMessage());
        }
        return obj;
    }


    public final Res read(ContentFormat format, DocumentSource stream)
        throws CannotConvertTypeException, InvalidClassIdentifierException,
        InvalidDocumentException, InvalidPropertyIdentifierException,
        InvalidUUIDException, InvalidCharInStringException,
        UnknownStringEncodingException,
        UnknownTypeIdentifierException, DocumentConversionException,
        IncorrectMaginNumberException, InvalidDocumentVersionException,
        InvalidFileHeaderException, InvalidMetaDataClassNameException,
        InvalidMetaDataValueException, MissingMetaDataValueException,
        UnknownSerializationFormatException, UnnamedMetaValueException,
        UnsupportedFileFormatVersionException,
        InvalidItemFoundInObjectListException, ScannerException,
        UnexpectedIdentifierException, UnexpectedTokenException,
        com.drarovan.base.serial.json.UnknownTypeIdentifierException, ValueOutOfRangeException,
        CannotReadAbstractObjectException, CouldNotReadRelationshipItemException,
        ExpectedStringToObjectMapForPerDisplayRelationshipException,
        InvalidNumberOfObjectsInOneToManyRelationshipException,
        MissingPropertyException, NullValueNotAllowedException,
        StringTooLongException, StringTooShortException,
        UnexpectedObjectTypeException, UnknownClassIDException,
        UnknownClassNameException, UnknownEnumValueException,
        com.drarovan.ramona.serial.ValueOutOfRangeException, IOException
    {
        return read(format, stream, ReadOptions.DEFAULT);
    }


    public final Res read(ContentFormat format, DocumentSource stream,
        ReadOptions flags)
        throws CannotConvertTypeException, InvalidClassIdentifierException,
        InvalidDocumentException, InvalidPropertyIdentifierException,
        InvalidUUIDException, InvalidCharInStringException,
        UnknownStringEncodingException,
        UnknownTypeIdentifierException, DocumentConversionException,
        IncorrectMaginNumberException, InvalidDocumentVersionException,
        InvalidFileHeaderException, InvalidMetaDataClassNameException,
        InvalidMetaDataValueException, MissingMetaDataValueException,
        UnknownSerializationFormatException, UnnamedMetaValueException,
        UnsupportedFileFormatVersionException,
        InvalidItemFoundInObjectListException, ScannerException,
        UnexpectedIdentifierException, UnexpectedTokenException,
        com.drarovan.base.serial.json.UnknownTypeIdentifierException, ValueOutOfRangeException,
        CannotReadAbstractObjectException, CouldNotReadRelationshipItemException,
        ExpectedStringToObjectMapForPerDisplayRelationshipException,
        InvalidNumberOfObjectsInOneToManyRelationshipException,
        MissingPropertyException, NullValueNotAllowedException,
        StringTooLongException, StringTooShortException,
        UnexpectedObjectTypeException, UnknownClassIDException,
        UnknownClassNameException, UnknownEnumValueException,
        com.drarovan.ramona.serial.ValueOutOfRangeException, IOException
    {
        // The reader is released in the finally block whether the read succeeds or throws.
        final DocumentReader in = stream.openReader(format);
        try
        {
            return read(in, flags);
        }
        finally
        {
            in.release();
        }
    }


    public final Res read(File file, DocumentSource stream,
        ReadOptions flags)
        throws CannotConvertTypeException, InvalidClassIdentifierException,
        InvalidDocumentException, InvalidPropertyIdentifierException,
        InvalidUUIDException, InvalidCharInStringException,
        UnknownStringEncodingException,
        UnknownTypeIdentifierException, DocumentConversionException,
        IncorrectMaginNumberException, InvalidDocumentVersionException,
        InvalidFileHeaderException, InvalidMetaDataClassNameException,
        InvalidMetaDataValueException, MissingMetaDataValueException,
        UnknownSerializationFormatException, UnnamedMetaValueException,
        UnsupportedFileFormatVersionException,
        InvalidItemFoundInObjectListException, ScannerException,
        UnexpectedIdentifierException, UnexpectedTokenException,
        com.drarovan.base.serial.json.UnknownTypeIdentifierException, ValueOutOfRangeException,
        CannotReadAbstractObjectException, CouldNotReadRelationshipItemException,
        ExpectedStringToObjectMapForPerDisplayRelationshipException,
        InvalidNumberOfObjectsInOneToManyRelationshipException,
        MissingPropertyException, NullValueNotAllowedException,
        StringTooLongException, StringTooShortException,
        UnexpectedObjectTypeException, UnknownClassIDException,
        UnknownClassNameException, UnknownEnumValueException,
        com.drarovan.ramona.serial.ValueOutOfRangeException, IOException
    {
        // The content format is chosen from the file by ContentFormat.fromFile. The document data
        // itself comes from the DocumentSource.
        return read(ContentFormat.fromFile(file), stream, flags);
    }


    public final Res read(byte[] source,
        DocumentReaderFactory readerFactory, ReadOptions flags)
        throws CannotConvertTypeException, InvalidClassIdentifierException,
        InvalidDocumentException, InvalidPropertyIdentifierException,
        InvalidUUIDException, InvalidCharInStringException,
        UnknownStringEncodingException,
        UnknownTypeIdentifierException, DocumentConversionException,
        IncorrectMaginNumberException, InvalidDocumentVersionException,
        InvalidFileHeaderException, InvalidMetaDataClassNameException,
        InvalidMetaDataValueException, MissingMetaDataValueException,
        UnknownSerializationFormatException, UnnamedMetaValueException,
        UnsupportedFileFormatVersionException,
        InvalidItemFoundInObjectListException, ScannerException,
        UnexpectedIdentifierException, UnexpectedTokenException,
        com.drarovan.base.serial.json.UnknownTypeIdentifierException, ValueOutOfRangeException,
        CannotReadAbstractObjectException, CouldNotReadRelationshipItemException,
        ExpectedStringToObjectMapForPerDisplayRelationshipException,
        InvalidNumberOfObjectsInOneToManyRelationshipException,
        MissingPropertyException, NullValueNotAllowedException,
        StringTooLongException, StringTooShortException,
        UnexpectedObjectTypeException, UnknownClassIDException,
        UnknownClassNameException, UnknownEnumValueException,
        com.drarovan.ramona.serial.ValueOutOfRangeException
    {
        // A byte-array stream is not expected to throw IOException, so this method does not
        // declare it. If one still arrives, the assertion fires when assertions are on; otherwise
        // the exception is wrapped in InvalidDocumentException after the catch.
        final ByteArrayInputStream in = new ByteArrayInputStream(source);
        IOException ioe;
        try
        {
            return read(readerFactory.createReader(in), flags);
        }
        catch (IOException e)
        {
            assert DebugAssert.fail("Should not get IOException when reading from a byte array");
            ioe = e;
        }
        throw new InvalidDocumentException(ioe);
    }


    public final Res read(byte[] source,
        ReadOptions flags)
        throws CannotConvertTypeException, InvalidClassIdentifierException,
        InvalidDocumentException, InvalidPropertyIdentifierException,
        InvalidUUIDException, InvalidCharInStringException,
        UnknownStringEncodingException,
        UnknownTypeIdentifierException, DocumentConversionException,
        IncorrectMaginNumberException, InvalidDocumentVersionException,
        InvalidFileHeaderException, InvalidMetaDataClassNameException,
        InvalidMetaDataValueException, MissingMetaDataValueException,
        UnknownSerializationFormatException, UnnamedMetaValueException,
        UnsupportedFileFormatVersionException,
        InvalidItemFoundInObjectListException, ScannerException,
        UnexpectedIdentifierException, UnexpectedTokenException,
        com.drarovan.base.serial.json.UnknownTypeIdentifierException, ValueOutOfRangeException,
        CannotReadAbstractObjectException, CouldNotReadRelationshipItemException,
        ExpectedStringToObjectMapForPerDisplayRelationshipException,
        InvalidNumberOfObjectsInOneToManyRelationshipException,
        MissingPropertyException, NullValueNotAllowedException,
        StringTooLongException, StringTooShortException,
        UnexpectedObjectTypeException, UnknownClassIDException,
        UnknownClassNameException, UnknownEnumValueException,
        com.drarovan.ramona.serial.ValueOutOfRangeException
    {
        // Uses a SchemaReaderFactory built on this type's registry and on the same flags, so the
        // flags reach both the reader and the read.
        return read(source, new SchemaReaderFactory(getTypeFactory(), flags), flags);
    }


    private static void readInto(ModelObject obj, DocumentReader stream,
        ReadOptions flags, ObjectReferences references, HashSet<ModelObject> processed)
        throws CannotConvertTypeException, InvalidClassIdentifierException,
        InvalidDocumentException, InvalidPropertyIdentifierException,
        InvalidUUIDException, InvalidCharInStringException,
        UnknownStringEncodingException,
        UnknownTypeIdentifierException, DocumentConversionException,
        IncorrectMaginNumberException, InvalidDocumentVersionException,
        InvalidFileHeaderException, InvalidMetaDataClassNameException,
        InvalidMetaDataValueException, MissingMetaDataValueException,
        UnknownSerializationFormatException, UnnamedMetaValueException,
        UnsupportedFileFormatVersionException,
        InvalidItemFoundInObjectListException, ScannerException,
        UnexpectedIdentifierException, UnexpectedTokenException,
        com.drarovan.base.serial.json.UnknownTypeIdentifierException, ValueOutOfRangeException,
        CannotReadAbstractObjectException, CouldNotReadRelationshipItemException,
        ExpectedStringToObjectMapForPerDisplayRelationshipException,
        InvalidNumberOfObjectsInOneToManyRelationshipException,
        MissingPropertyException, NullValueNotAllowedException,
        StringTooLongException, StringTooShortException,
        UnexpectedObjectTypeException, UnknownClassIDException,
        UnknownClassNameException, UnknownEnumValueException,
        com.drarovan.ramona.serial.ValueOutOfRangeException, IOException
    {
        assert DebugAssert.check(obj != null);
        assert DebugAssert.check(stream != null);
        assert DebugAssert.check(flags != null);
        assert DebugAssert.check(references != null);
        assert DebugAssert.check(references.isRegistered(obj));
        assert DebugAssert.check(processed != null);
        assert DebugAssert.check(!processed.contains(obj));
        // The object is marked as processed before recursing, so a reference that leads back to
        // it, directly or through a cycle, is not followed again. On entry the object must be
        // registered and must not already be processed.
        processed.add(obj);

        // Depth first over every reference of the object's own type, so related objects are
        // finished before the object that refers to them. Related objects not registered in
        // references are skipped. For example, if A refers to B and B refers back to A,
        // readInto(A) marks A, recurses into B, sees A as processed, finishes B, and then finishes
        // A.
        for (Reference rel :
            obj.getObjectType().getReferences())
        {
            for (ModelObject relationship : (List<ModelObject>) rel.findRelatedObjects(obj, null))
            {
                if (!processed.contains(relationship) &&
                    references.isRegistered(relationship))
                {
                    readInto(relationship, stream, flags, references, processed);
                }
            }
        }

        // The finishing steps run in a fixed order once all referenced objects are done: load,
        // readFrom, finishImport or finishRead depending on the import flag, then finishReading,
        // initAfterRead and reattach. The stream is cast to ObjectReader for readFrom, so the
        // reader passed in must also be an ObjectReader.
        obj.load(stream);
        obj.readFrom((com.drarovan.ramona.serial.ObjectReader) stream);
        if (flags.isImport())
            obj.finishImport(flags);
        else
            obj.finishRead(flags);
        obj.finishReading(stream);
        obj.initAfterRead(stream);
        obj.reattach(stream);
        assert DebugAssert.check(processed.contains(obj));
    }


    private static void validateRecursively(ModelObject obj)
        throws InvariantFailedException
    {
        assert DebugAssert.check(obj != null);

        // Post-order: each child and its own children are validated before the parent. The first
        // exception stops the walk, so ancestors of a failing descendant are never validated.
        for (final Object childObj : obj.getChildren(null))
            validateRecursively((ModelObject) childObj);
        obj.validate();
    }


    protected final Res readObject(DocumentReader stream, ReadOptions flags,
        ObjectReferences references)
        throws CannotConvertTypeException, InvalidClassIdentifierException,
        InvalidDocumentException, InvalidPropertyIdentifierException,
        InvalidUUIDException, InvalidCharInStringException,
        UnknownStringEncodingException,
        UnknownTypeIdentifierException,
        InvalidItemFoundInObjectListException, ScannerException,
        UnexpectedIdentifierException, UnexpectedTokenException,
        com.drarovan.base.serial.json.UnknownTypeIdentifierException, ValueOutOfRangeException,
        CannotReadAbstractObjectException, CouldNotReadRelationshipItemException,
        ExpectedStringToObjectMapForPerDisplayRelationshipException,
        InvalidNumberOfObjectsInOneToManyRelationshipException,
        MissingPropertyException, NullValueNotAllowedException,
        StringTooLongException, StringTooShortException,
        UnexpectedObjectTypeException, UnknownClassIDException,
        UnknownClassNameException, UnknownEnumValueException,
        com.drarovan.ramona.serial.ValueOutOfRangeException, IOException
    {
        assert DebugAssert.check(stream != null);
        assert DebugAssert.check(flags != null);

        // Same type check as read, but without read mode, readInto, onReadFinished or validation.
        // It only parses one object and leaves finishing and validation to the caller.
        final ObjectType2 type = readType(stream);
        return type.readInstance(stream, flags, references);
    }


    private ObjectType2 readType(DocumentReader stream)
        throws InvalidClassIdentifierException, InvalidDocumentException,
        InvalidCharInStringException, UnknownStringEncodingException,
        ScannerException, UnexpectedIdentifierException,
        UnexpectedTokenException, CannotReadAbstractObjectException,
        UnexpectedObjectTypeException, UnknownClassIDException,
        UnknownClassNameException, IOException
    {
        assert DebugAssert.check(stream != null);
        final ClassIdentifier rci = stream.readClassIdentifier();
        assert DebugAssert.check(rci != null);

        final ObjectType2 classType = getTypeFactory().findType(rci);
        // For example, reading as type A accepts an identifier that names C under B under A. It
        // rejects a type outside A's tree with UnexpectedObjectTypeException, and rejects an
        // abstract B with CannotReadAbstractObjectException even though B lies under A.
        if (!classType.isSubtypeOf((Owner) this))
            throw new UnexpectedObjectTypeException(this, classType);
        if (classType.isAbstract())
            throw new CannotReadAbstractObjectException(classType);
        return classType;
    }


    /**
     * Returns a newly created instance of this type read from the given stream.
     */
    final Res readInstance(DocumentReader stream, ReadOptions flags,
        ObjectReferences references)
        throws CannotConvertTypeException, InvalidClassIdentifierException,
        InvalidDocumentException, InvalidPropertyIdentifierException,
        InvalidUUIDException, InvalidCharInStringException,
        UnknownStringEncodingException,
        UnknownTypeIdentifierException,
        InvalidItemFoundInObjectListException, ScannerException,
        UnexpectedIdentifierException, UnexpectedTokenException,
        com.drarovan.base.serial.json.UnknownTypeIdentifierException, ValueOutOfRangeException,
        CouldNotReadRelationshipItemException,
        ExpectedStringToObjectMapForPerDisplayRelationshipException,
        InvalidNumberOfObjectsInOneToManyRelationshipException,
        MissingPropertyException, NullValueNotAllowedException,
        StringTooLongException, StringTooShortException,
        UnknownClassIDException, UnknownClassNameException,
        UnknownEnumValueException, com.drarovan.ramona.serial.ValueOutOfRangeException,
        IOException
    {
        assert DebugAssert.check(stream != null);
        assert DebugAssert.check(flags != null);
        assert DebugAssert.check(!isAbstract());

        ModelObject obj = allocateInstance();
        ValueType eot;
        PropertyKey propertyId;
        // The object is registered before any property is read, so it is already in references
        // while its relationships and nested objects are being read.
        references.register(obj);

        // Either the import pair of hooks or the plain read pair is used, chosen by
        // flags.isImport(). The same choice is made again at the end, so the begin and end hooks
        // always match.
        if (flags.isImport())
            obj.beginImport(flags);
        else
            obj.beginRead(flags);
        Property prop;

        // Starts with every relationship of the type. Each relationship that is met in the stream
        // and read is removed, so what remains afterwards are relationships that were absent or
        // that the flags excluded.
        final Set<Relationship> stillToBeReadRelationships = new HashSet<>(getRelationships());

        // Each property is a key, then a value type, then the value, and is closed by endProperty.
        // The value type is read before the member is looked up, so an unknown or ignored value
        // can still be stepped over.
        while (!stream.isEndOfObject())
        {
            propertyId = stream.readPropertyKey();
            eot = stream.readValueType();
            boolean ignore = false;
            prop = findPropertyByKey(propertyId);

            // Unknown keys, relationships the flags exclude, non-stored StringSettings and members
            // of any other kind are ignored rather than rejected. Signal2 values are read whatever
            // the flags say.
            if (prop == null)
                ignore = true;
            else if (prop instanceof Relationship)
            {
                Relationship rel = (Relationship)prop;
                if (flags.shouldRead(rel))
                {
                    // Removal happens before the read and is idempotent, so a relationship that
                    // appears twice in the stream is read twice but counted as present once.
                    stillToBeReadRelationships.remove(rel);
                    rel.read(stream, flags, references, eot, obj);
                }
                else
                    ignore = true;
            }
            else if (prop instanceof Signal2)
            {
                ((Signal2)prop).read(stream, flags, eot, obj);
            }
            else if (prop instanceof StringSetting && ((StringSetting)prop).isStored())
                ((StringSetting)prop).read(stream, obj);
            else
                ignore = true;
            // Nested objects, object lists and string-to-object maps go through the serializer's
            // skip reader, which receives the flags and references. Every other value type skips
            // itself.
            if (ignore)
            {
                if (eot == ValueType.OBJECT)
                {
                    getTypeFactory().getSerializer().getSkipReader().skipObject(stream,
                        flags, references);
                }
                else if (eot == ValueType.OBJECT_LIST)
                {
                    getTypeFactory().getSerializer().getSkipReader().skipObjectList(stream,
                        flags, references);
                }
                else if (eot == ValueType.STRING_TO_OBJECT_MAP)
                {
                    getTypeFactory().getSerializer().getSkipReader().skipStringToObjectMap(stream,
                        flags, references);
                }
                else
                    eot.skip(stream);
            }
            // Closes the property whether its value was read or skipped.
            stream.endProperty();
        }
        stream.endObject();

        // For example, a required relationship missing from the stream throws here, but not when
        // the flags exclude it. An optional relationship that is missing is simply left unset by
        // this method.
        for (final Relationship rel :
            stillToBeReadRelationships)
        {
            // Property not in file.  Check if it is mandatory.
            if (rel.isRequired() && flags.shouldRead(rel))
                throw new MissingPropertyException(rel);
        }

        if (flags.isImport())
            obj.endImport(flags);
        else
            obj.endRead(flags);
        // The object is marked complete only after all its properties and its end hook, and only
        // on success. An exception anywhere above leaves it registered but not complete.
        references.markComplete(obj);
        return obj;
    }


    public final void write(ModelObject obj, WriteOptions source,
        DocumentWriter writer, WrittenObjects buffer)
        throws IOException
    {
        assert DebugAssert.check(obj != null);
        // The object must be of exactly this type, must be writable, and must not already be in
        // the buffer.
        assert DebugAssert.check(obj.getObjectType() == this);
        assert DebugAssert.check(source != null);
        assert DebugAssert.check(writer != null);
        assert DebugAssert.check(buffer != null);
        assert DebugAssert.check(!buffer.contains(obj));
        assert DebugAssert.check(!isAbstract());
        assert DebugAssert.check(obj.canBeWritten());

        // Added to the buffer before any relationship is written, so relationships that lead back
        // to this object during this call already find it there.
        buffer.add(obj);
        obj.beginWrite(source);

        // Output order: class identifier, then relationships, then stored StringSetting locks,
        // then signals when the options include them. readInstance accepts properties in any order
        // because it looks each one up by key.
        writer.beginObject(getIdentifier());

        writeRelationships(obj, source, writer, buffer);
        for (final Lock lock : getLocks())
        {
            // Only locks that are StringSettings and are stored get written. Other locks write
            // nothing here.
            if (lock instanceof StringSetting && ((StringSetting)lock).isStored())
                ((StringSetting)lock).write(obj, writer);
        }

        if (source.includesSignals())
            writeSignals(obj, source, writer);

        writer.endObject();
        // endWrite runs only when writing completes. An IOException from the writer skips it but
        // leaves the object in the buffer.
        obj.endWrite(source);
        assert DebugAssert.check(buffer.contains(obj));
    }


    private void writeSignals(ModelObject obj, WriteOptions source,
        DocumentWriter writer)
        throws IOException
    {
        // When signals are included, every signal is written; unlike relationships, there is no
        // per-object shouldWrite filter.
        if (mSignals == null)
            return;
        for (final Signal2 signal : mSignals)
            signal.write(obj, writer, source);
    }


    private void writeRelationships(ModelObject obj, WriteOptions source,
        DocumentWriter writer, WrittenObjects buffer)
        throws IOException
    {
        if (mRelationships == null)
            return;
        for (final var item: mRelationships)
        {
            // A relationship is written only if it is persistent and the options accept it for
            // this particular object. Relationships are handled in array order.
            if (item.isPersistent()
                && source.shouldWrite(item, obj))
                item.write(obj, source, writer, buffer);
        }
    }


    // =======================================================================
    // HELPER METHODS FOR MAINTAINING META-INFORMATION

    /**
     * Makes the type ready once the whole schema is known, its parent types included: its
     * members are collected and indexed, once.
     */
    @Override
    public void initialize()
    {
        indexMembers();
    }


    public final void indexMembers()
    {
        // May run only once; a second call trips the assertion because mProperties is already set.
        // When collectMembers adds nothing, every member array stays null and all getters return
        // empty results.
        assert DebugAssert.check(mProperties == null);
        final List<Property> members = new ArrayList<>();
        collectMembers(members);
        if (members.isEmpty())
            return;

        // Two passes over the same list. The first counts members per kind, and the second fills
        // arrays sized exactly to those counts, so a kind with no members gets no array. For
        // example, a strong reference, a weak reference and an operation give mReferences of
        // length 2, mStrongReferences of length 1, mOperations of length 1, and null lock,
        // relationship and signal arrays.
        mProperties = new Property[members.size()];
        int i = 0;
        int relationshipCount = 0;
        int lockCount = 0;
        int referenceCount = 0;
        int strongReferenceCount = 0;
        int operationCount = 0;
        int signalCount = 0;

        for (Property m : members)
        {
            assert DebugAssert.check(isSubtypeOf((Owner) m.getDeclaringType()));
            mProperties[i] = m;

            // Relationship is tested on its own, outside the else-if chain below. A relationship
            // is therefore counted here and also under whichever of lock, reference, operation or
            // signal it is, and every member must be one of those four kinds or the assertion
            // fires.
            if (m instanceof Relationship)
                ++relationshipCount;
            if (m instanceof Lock)
                ++lockCount;
            else if (m instanceof Reference)
            {
                ++referenceCount;
                // Strong references are counted in both arrays, so every entry of
                // mStrongReferences is also in mReferences.
                if (((Reference)m).getStrength() == ReferenceStrength.STRONG)
                    ++strongReferenceCount;
            }
            else if ( m instanceof Operation )
                ++operationCount;
            else if ( m instanceof Signal2 )
                ++signalCount;
            else
                assert DebugAssert.check(false);
            ++i;
        }

        if (relationshipCount > 0)
            mRelationships = new Relationship[relationshipCount];
        if (lockCount > 0)
            mLocks = new Lock[lockCount];
        if (referenceCount > 0)
            mReferences = new Reference[referenceCount];
        if (strongReferenceCount > 0)
            mStrongReferences = new Reference[strongReferenceCount];
        if (operationCount > 0)
            mOperations = new Operation[operationCount];
        if (signalCount > 0)
            mSignals = new Signal2[signalCount];

        int relationshipIndex = 0;
        int lockIndex = 0;
        int referenceIndex = 0;
        int strongReferenceIndex = 0;
        int operationIndex = 0;
        int signalIndex = 0;

        for (Property m : members)
        {
            // These tests must match the counting loop exactly; any difference leaves a slot null
            // or overflows an array.
            if (m instanceof Relationship)
                mRelationships[relationshipIndex++] = (Relationship)m;
            if (m instanceof Lock)
                mLocks[lockIndex++] = (Lock)m;
            else if (m instanceof Reference)
            {
                mReferences[referenceIndex++] = (Reference)m;
                if (((Reference)m).getStrength() == ReferenceStrength.STRONG)
                    mStrongReferences[strongReferenceIndex++] = (Reference)m;
            }
            else if ( m instanceof Operation )
                mOperations[operationIndex++] = (Operation)m;
            else if ( m instanceof Signal2 )
                mSignals[signalIndex++] = (Signal2)m;
            else
                assert DebugAssert.check(false);
            ++i;
        }
    }


    /**
     * Subclasses add their members through addProperty. The order of those calls fixes the order
     * of every member array and every list getter.
     */
    protected abstract void collectMembers(List<Property> members);


    protected final void addProperty(Property m, List<Property> members)
    {
        assert DebugAssert.check(m != null);
        assert DebugAssert.check(members != null);
        // The member must come from this type or one of its supertypes, and must not clash with a
        // member already added.
        assert DebugAssert.check(isSubtypeOf((Owner) m.getDeclaringType()));
        assert DebugAssert.check(!isDuplicateMember(m, members));

        members.add(m);
        // Only members declared by this very type are marked. Inherited members that a subtype's
        // collectMembers adds stay unmarked by that subtype.
        if (m.getDeclaringType() == this)
            m.markDeclared();
    }


    private static boolean isDuplicateMember(Property m, List<Property> existingMembers)
    {
        for (final Property member2 : existingMembers)
        {
            // Two members clash when they share a nonzero id, or when their names are equal
            // ignoring case. Id 0 never clashes by id, so "Gain" with id 0 and "gain" with id 0
            // clash only through their names.
            if (m.getId() != 0
                && member2.getId() == m.getId())
            {
                return true;
            }
            if (m.getName().equalsIgnoreCase(member2.getName()))
                return true;
        }
        return false;
    }


    /**
     * Checks the invariants of each relationship and signal and the invariant
     * expressions of this type.
     */
    public void checkInvariants(ModelObject obj)
        throws InvariantFailedException
    {
        // Checks run in a fixed order: relationship invariants, then each signal instance's
        // validate, then expression invariants. The first failure stops the rest.
        if (mRelationships != null)
        {
            for (Relationship rel : mRelationships)
            {
                rel.checkInvariant(obj);
            }
        }

        if ( mSignals != null )
        {
            for (var signal : mSignals )
            {
                signal.getInstance( obj ).validate();
            }
        }

        if (!mInvariants.isEmpty())
        {
            // One evaluator bound to the object serves every expression. Each result is cast to
            // Boolean, so every invariant expression must evaluate to a Boolean. A false result
            // throws InvariantFailedException naming the invariant, while an evaluation error is
            // wrapped in InvariantCouldNotBeEvaluatedException.
            final ExpressionEvaluator evaluator = new ExpressionEvaluator(obj);

            for (final Invariant invariant : mInvariants)
            {
                final Expression expr = invariant.getExpression();
                assert DebugAssert.check(expr != null);

                try
                {
                    if (!(Boolean)evaluator.evaluate(expr))
                        throw new InvariantFailedException(obj, invariant);
                }
                catch (ExpressionEvaluationException e)
                {
                    throw new InvariantCouldNotBeEvaluatedException(obj, invariant, e);
                }
            }
        }
    }


    protected void overrideOperation( Operation superOp, Operation subOp )
    {
        // Both operations must be declared by this type itself. The link is stored on the super
        // operation and points at the sub operation.
        assert DebugAssert.check( superOp != null );
        assert DebugAssert.check( subOp != null );
        assert DebugAssert.check( superOp.getDeclaringType() == this );
        assert DebugAssert.check( subOp.getDeclaringType() == this );
        superOp.setOverride( subOp );
    }


    // =======================================================================
    // ATTRIBUTES

    public boolean getBoolean(Res inst, int id)
    {
        // Every attribute accessor in this section has a base version that throws
        // IllegalStateException for any id, with a message naming the id and this type's qualified
        // name. Only an override can return or store a value. The getters are public; the set,
        // assign, store, bind and link methods are protected.
        throw attributeNotFound(id);
    }


    protected void setBoolean(Res inst, int id,
        boolean value)
    {
        throw attributeNotFound(id);
    }


    protected void assignBoolean(Res inst, int id,
        boolean value)
    {
        throw attributeNotFound(id);
    }


    protected void storeBoolean(Res inst, int id,
        boolean value)
    {
        throw attributeNotFound(id);
    }


    /**
     * The bind and link variants take a Res named value plus a ParameterValue. The base versions
     * look at neither and throw.
     */
    protected void bindBoolean(Res value, int id,
        ParameterValue parameter)
    {
        throw attributeNotFound(id);
    }


    protected void linkBoolean(Res value, int id,
        ParameterValue parameter)
    {
        throw attributeNotFound(id);
    }


    public int getInt(Res inst, int id)
    {
        throw attributeNotFound(id);
    }


    /**
     * Int is the only attribute kind here with a replace variant. Like every other accessor, its
     * base version throws.
     */
    protected void replaceInt(Res inst, int id, int newValue)
    {
        throw attributeNotFound(id);
    }


    protected void setInt(Res inst, int id, int value)
    {
        throw attributeNotFound(id);
    }


    protected void assignInt(Res inst, int id, int value)
    {
        throw attributeNotFound(id);
    }


    protected void bindInt(Res value, int id,
        ParameterValue parameter)
    {
        throw attributeNotFound(id);
    }


    protected void linkInt(Res value, int id,
        ParameterValue parameter)
    {
        throw attributeNotFound(id);
    }


    public long getLong(Res inst, int id)
    {
        throw attributeNotFound(id);
    }


    protected void assignLong(Res inst, int id, long component)
    {
        throw attributeNotFound(id);
    }


    protected void setLong(Res inst, int id, long value)
    {
        throw attributeNotFound(id);
    }


    protected void storeLong(Res inst, int id, long value)
    {
        throw attributeNotFound(id);
    }


    protected void bindLong(Res value, int id,
        ParameterValue parameter)
    {
        throw attributeNotFound(id);
    }


    protected void linkLong(Res value, int id,
        ParameterValue parameter)
    {
        throw attributeNotFound(id);
    }


    public float getFloat(Res inst, int id)
    {
        throw attributeNotFound(id);
    }


    protected void setFloat(Res inst, int id, float value)
    {
        throw attributeNotFound(id);
    }


    protected void assignFloat(Res inst, int id, float value)
    {
        throw attributeNotFound(id);
    }


    protected void storeFloat(Res inst, int id, float value)
    {
        throw attributeNotFound(id);
    }


    protected void bindFloat(Res value, int id,
        ParameterValue parameter)
    {
        throw attributeNotFound(id);
    }


    protected void linkFloat(Res value, int id,
        ParameterValue parameter)
    {
        throw attributeNotFound(id);
    }


    public double getDouble(Res inst, int id)
    {
        throw attributeNotFound(id);
    }


    protected void setDouble(Res inst, int id, double value)
    {
        throw attributeNotFound(id);
    }


    protected void assignDouble(Res inst, int id, double value)
    {
        throw attributeNotFound(id);
    }


    protected void storeDouble(Res inst, int id, double value)
    {
        throw attributeNotFound(id);
    }


    protected void bindDouble(Res value, int id,
        ParameterValue parameter)
    {
        throw attributeNotFound(id);
    }


    protected void linkDouble(Res value, int id,
        ParameterValue parameter)
    {
        throw attributeNotFound(id);
    }


    public String getString(Res inst, int id)
    {
        throw attributeNotFound(id);
    }


    protected void setString(Res inst, int id, String value)
    {
        throw attributeNotFound(id);
    }


    protected void assignString(Res inst, int id, String value)
    {
        throw attributeNotFound(id);
    }


    protected void storeString(Res inst, int id, String value)
    {
        throw attributeNotFound(id);
    }


    protected void bindString(Res value, int id,
        ParameterValue parameter)
    {
        throw attributeNotFound(id);
    }


    protected void linkString(Res value, int id,
        ParameterValue parameter)
    {
        throw attributeNotFound(id);
    }


    public com.drarovan.ramona.core.NamedBinding getBinding(Res inst, int id)
    {
        throw attributeNotFound(id);
    }


    protected void setBinding(Res inst, int id,
        com.drarovan.ramona.core.NamedBinding value)
    {
        throw attributeNotFound(id);
    }


    protected void assignBinding(Res inst, int id,
        com.drarovan.ramona.core.NamedBinding value)
    {
        throw attributeNotFound(id);
    }


    protected void storeBinding(Res inst, int id,
        com.drarovan.ramona.core.NamedBinding value)
    {
        throw attributeNotFound(id);
    }


    protected void bindBinding(Res value, int id,
        ParameterValue parameter)
    {
        throw attributeNotFound(id);
    }


    protected void linkBinding(Res value, int id,
        ParameterValue parameter)
    {
        throw attributeNotFound(id);
    }


    public Color2 getColor(Res inst, int id)
    {
        throw attributeNotFound(id);
    }


    protected void setColor(Res inst, int id,
        Color2 value)
    {
        throw attributeNotFound(id);
    }


    protected void assignColor(Res inst, int id,
        Color2 value)
    {
        throw attributeNotFound(id);
    }


    protected void storeColor(Res inst, int id,
        Color2 value)
    {
        throw attributeNotFound(id);
    }


    protected void bindColor(Res value, int id,
        ParameterValue parameter)
    {
        throw attributeNotFound(id);
    }


    protected void linkColor(Res value, int id,
        ParameterValue parameter)
    {
        throw attributeNotFound(id);
    }


    public UUID getUuid(Res inst, int id)
    {
        throw attributeNotFound(id);
    }


    protected void setUuid(Res inst, int id,
        UUID value)
    {
        throw attributeNotFound(id);
    }


    protected void assignUuid(Res inst, int id,
        UUID value)
    {
        throw attributeNotFound(id);
    }


    protected void storeUuid(Res inst, int id,
        UUID value)
    {
        throw attributeNotFound(id);
    }


    protected void bindUuid(Res value, int id,
        ParameterValue parameter)
    {
        throw attributeNotFound(id);
    }


    protected void linkUuid(Res value, int id,
        ParameterValue parameter)
    {
        throw attributeNotFound(id);
    }


    /**
     * Object attributes use plain Object for the value in both directions. The base versions throw
     * before the value is looked at.
     */
    public Object getObject(Res inst, int id)
    {
        throw attributeNotFound(id);
    }


    protected void setObject(Res inst, int id, Object value)
    {
        throw attributeNotFound(id);
    }


    protected void assignObject(Res inst, int id, Object value)
    {
        throw attributeNotFound(id);
    }


    protected void storeObject(Res inst, int id, Object value)
    {
        throw attributeNotFound(id);
    }


    protected void bindObject(Res value, int id,
        ParameterValue parameter)
    {
        throw attributeNotFound(id);
    }


    protected void linkObject(Res value, int id,
        ParameterValue parameter)
    {
        throw attributeNotFound(id);
    }


    public boolean[] getBooleanArray(Res inst, int id)
    {
        throw attributeNotFound(id);
    }


    protected void setBooleanArray(Res inst, int id, boolean[] value)
    {
        throw attributeNotFound(id);
    }


    protected void assignBooleanArray(Res inst, int id,
        boolean[] value)
    {
        throw attributeNotFound(id);
    }


    protected void storeBooleanArray(Res inst, int id,
        boolean[] value)
    {
        throw attributeNotFound(id);
    }


    protected void bindBooleanArray(Res value, int id,
        ParameterValue parameter)
    {
        throw attributeNotFound(id);
    }


    protected void linkBooleanArray(Res value, int id,
        ParameterValue parameter)
    {
        throw attributeNotFound(id);
    }


    public byte[] getByteArray(Res inst, int id)
    {
        throw attributeNotFound(id);
    }


    protected void setByteArray(Res inst, int id, byte[] value)
    {
        throw attributeNotFound(id);
    }


    protected void assignByteArray(Res inst, int id, byte[] value)
    {
        throw attributeNotFound(id);
    }


    protected void storeByteArray(Res inst, int id, byte[] value)
    {
        throw attributeNotFound(id);
    }


    protected void bindByteArray(Res value, int id,
        ParameterValue parameter)
    {
        throw attributeNotFound(id);
    }


    protected void linkByteArray(Res value, int id,
        ParameterValue parameter)
    {
        throw attributeNotFound(id);
    }


    public short[] getShortArray(Res inst, int id)
    {
        throw attributeNotFound(id);
    }


    protected void storeShortArray(Res inst, int id, short[] value)
    {
        throw attributeNotFound(id);
    }


    protected void assignShortArray(Res inst, int id,
        short[] value)
    {
        throw attributeNotFound(id);
    }


    protected void setShortArray(Res inst, int id, short[] value)
    {
        throw attributeNotFound(id);
    }


    protected void bindShortArray(Res value, int id,
        ParameterValue parameter)
    {
        throw attributeNotFound(id);
    }


    protected void linkShortArray(Res value, int id,
        ParameterValue parameter)
    {
        throw attributeNotFound(id);
    }


    public int[] getIntArray(Res inst, int id)
    {
        throw attributeNotFound(id);
    }


    protected void setIntArray(Res inst, int id, int[] value)
    {
        throw attributeNotFound(id);
    }


    protected void assignIntArray(Res inst, int id, int[] value)
    {
        throw attributeNotFound(id);
    }


    protected void storeIntArray(Res inst, int id, int[] value)
    {
        throw attributeNotFound(id);
    }


    protected void bindIntArray(Res value, int id,
        ParameterValue parameter)
    {
        throw attributeNotFound(id);
    }


    protected void linkIntArray(Res value, int id,
        ParameterValue parameter)
    {
        throw attributeNotFound(id);
    }


    public long[] getLongArray(Res inst, int id)
    {
        throw attributeNotFound(id);
    }


    protected void storeLongArray(Res inst, int id, long[] value)
    {
        throw attributeNotFound(id);
    }


    protected void assignLongArray(Res inst, int id,
        long[] value)
    {
        throw attributeNotFound(id);
    }


    protected void setLongArray(Res inst, int id, long[] value)
    {
        throw attributeNotFound(id);
    }


    protected void bindLongArray(Res value, int id,
        ParameterValue parameter)
    {
        throw attributeNotFound(id);
    }


    protected void linkLongArray(Res value, int id,
        ParameterValue parameter)
    {
        throw attributeNotFound(id);
    }


    public float[] getFloatArray(Res inst, int id)
    {
        throw attributeNotFound(id);
    }


    protected void setFloatArray(Res inst, int id, float[] value)
    {
        throw attributeNotFound(id);
    }


    protected void assignFloatArray(Res inst, int id,
        float[] value)
    {
        throw attributeNotFound(id);
    }


    protected void storeFloatArray(Res inst, int id,
        float[] value)
    {
        throw attributeNotFound(id);
    }


    protected void bindFloatArray(Res value, int id,
        ParameterValue parameter)
    {
        throw attributeNotFound(id);
    }


    protected void linkFloatArray(Res value, int id,
        ParameterValue parameter)
    {
        throw attributeNotFound(id);
    }


    public double[] getDoubleArray(Res inst, int id)
    {
        throw attributeNotFound(id);
    }


    protected void assignDoubleArray(Res inst, int id,
        double[] value)
    {
        throw attributeNotFound(id);
    }


    protected void setDoubleArray(Res inst, int id,
        double[] value)
    {
        throw attributeNotFound(id);
    }


    protected void storeDoubleArray(Res inst, int id,
        double[] value)
    {
        throw attributeNotFound(id);
    }


    protected void bindDoubleArray(Res value, int id,
        ParameterValue parameter)
    {
        throw attributeNotFound(id);
    }


    protected void linkDoubleArray(Res value, int id,
        ParameterValue parameter)
    {
        throw attributeNotFound(id);
    }


    public String[] getStringArray(Res inst, int id)
    {
        throw attributeNotFound(id);
    }


    protected void storeStringArray(Res inst, int id, String[] value)
    {
        throw attributeNotFound(id);
    }


    protected void setStringArray(Res inst, int id, String[] value)
    {
        throw attributeNotFound(id);
    }


    protected void assignStringArray(Res inst, int id, String[] value)
    {
        throw attributeNotFound(id);
    }


    protected void bindStringArray(Res value, int id,
        ParameterValue parameter)
    {
        throw attributeNotFound(id);
    }


    protected void linkStringArray(Res value, int id,
        ParameterValue parameter)
    {
        throw attributeNotFound(id);
    }


    // =======================================================================
    // RELATIONSHIPS

    public com.drarovan.ramona.core.ModelObject getModelObject(Res inst, int id)
    {
        // Relationship accessors follow the same rule as the attribute ones, but they throw
        // through relationshipNotFound, so the message says relationship instead of attribute.
        throw relationshipNotFound(id);
    }


    protected void replaceModelObject(Res inst, int id,
        ModelObject value)
    {
        throw relationshipNotFound(id);
    }


    protected void setModelObject(Res inst, int id,
        ModelObject value)
    {
        throw relationshipNotFound(id);
    }


    protected void assignModelObject(Res inst, int id,
        ModelObject value)
    {
        throw relationshipNotFound(id);
    }


    protected void clearModelObject(Res inst, int id)
    {
        throw relationshipNotFound(id);
    }


    protected void bindModelObject(Res value, int id,
        ParameterValue parameter)
    {
        throw relationshipNotFound(id);
    }


    protected void linkModelObject(Res value, int id,
        ParameterValue parameter)
    {
        throw relationshipNotFound(id);
    }


    protected void storeList(Res inst, int id, List value)
    {
        throw relationshipNotFound(id);
    }


    public List getList(Res obj, int id)
    {
        throw relationshipNotFound(id);
    }


    public int getSize(Res inst, int id)
    {
        // Throws for an unknown id instead of returning 0.
        throw relationshipNotFound(id);
    }


    public ModelObject getModelObjectAt(Res obj, int id, int iPos)
    {
        throw relationshipNotFound(id);
    }


    public int indexOfModelObject(Res obj, int id,
        ModelObject item)
    {
        throw relationshipNotFound(id);
    }


    protected void insertModelObject(Res obj, int id,
        ModelObject value, int iPos)
    {
        throw relationshipNotFound(id);
    }


    protected void insertModelObjectChecked(Res list, int id,
        ModelObject newItem, int row, boolean doNotify)
    {
        throw relationshipNotFound(id);
    }


    protected void clearList(Res inst, int id)
    {
        throw relationshipNotFound(id);
    }


    protected void addActionRef(Res inst, int id,
        ActionRef value)
    {
        throw relationshipNotFound(id);
    }


    protected void removeActionRef(Res inst, int id,
        ActionRef value)
    {
        throw relationshipNotFound(id);
    }


    protected ModelObject createModelObject(Res inst, int id,
        String classId)
    {
        // Takes the class to create as a String; the base version throws before the string is
        // looked at.
        throw relationshipNotFound(id);
    }


    protected Map getMap(Res inst, int id)
    {
        throw relationshipNotFound(id);
    }


    // =======================================================================
    // OPERATIONS

    public Object invoke(Res self, int id, List arguments)
    {
        // invoke throws for any id in the base version.
        throw operationNotFound(id);
    }


    protected Object callOperation(Res inst, int id, Object[] args)
    {
        // Unlike invoke, the base callOperation returns null without looking at the id or the
        // arguments.
        return null;
    }


    // =======================================================================
    // SIGNALS

    protected void emitSignal(Res inst, int id, Object args)
    {
        // Signal emitters, including the bound and linked variants, throw through signalNotFound
        // for any id.
        throw signalNotFound(id);
    }


    protected void emitBound(Res inst, int id, ParameterValue parameter)
    {
        throw signalNotFound(id);
    }


    protected void emitLinked(Res inst, int id, ParameterValue parameter)
    {
        throw signalNotFound(id);
    }


    // =======================================================================
    // LOCKS

    protected com.drarovan.ramona.core.LockInfo getLockInfo(com.drarovan.ramona.core.Res inst, int id)
    {
        // Locks have only this one lookup hook here, and its base version throws through
        // lockNotFound.
        throw lockNotFound(id);
    }


    // =======================================================================
    // PRIVATE FIELDS AND METHODS

    private IllegalStateException attributeNotFound(int id)
    {
        // The helpers return the exception instead of throwing it, so each accessor can write
        // throw attributeNotFound(id) and still compile without a return value. For example, id 12
        // on type fx.gain gives "No attribute found with id 12 in class fx.gain". The message uses
        // getQualifiedName, so before setModule that method's assertion fires first.
        return new IllegalStateException("No attribute found with id " + id
            + " in class " + getQualifiedName());
    }


    private IllegalStateException relationshipNotFound(int id)
    {
        return new IllegalStateException("No relationship found with id " + id
            + " in class " + getQualifiedName());
    }


    private IllegalStateException operationNotFound(int id)
    {
        return new IllegalStateException("No operation found with id " + id
            + " in class " + getQualifiedName());
    }


    private IllegalStateException signalNotFound(int id)
    {
        return new IllegalStateException( "No signal found with id " + id
            + " in class " + getQualifiedName() );
    }


    private IllegalStateException lockNotFound(int id)
    {
        return new IllegalStateException("No lock found with id " + id
            + " in class " + getQualifiedName());
    }


    // =======================================================================
    // PRIVATE FIELDS AND PROPERTIES

    private final int mVersion;
    /**
     * Single parent, set once by setParent; null for a root type.
     */
    private ObjectType2 mParent;
    /**
     * Direct subtypes only, appended by each child's setParent. The initial capacity of 5 is only
     * a sizing hint.
     */
    private final List<ObjectType2> mSubTypes = new ArrayList<>(5);
    /**
     * Every member, in collectMembers order. It is null until indexMembers runs, and stays null
     * when no members are found.
     */
    private Property[] mProperties;
    /**
     * Per-kind views filled by indexMembers from the same members. Each array is null when its
     * kind has no members, and mStrongReferences holds a subset of mReferences.
     */
    private Relationship[] mRelationships;
    private Lock[] mLocks;
    private Reference[] mReferences;
    private Reference[] mStrongReferences;
    private Operation[] mOperations;
    private Signal2[] mSignals;
    /**
     * Read by checkInvariants. The list starts empty and is never null, so the expression step is
     * skipped while it stays empty.
     */
    private final List<Invariant> mInvariants = new ArrayList<>();
    /**
     * Module, identifier and qualified name are set together by setModule and are null before it
     * runs.
     */
    private ModuleBase mModule;
    private ClassIdentifier mIdentifier;
    private String mQualifiedName;
    /**
     * Created in the field initializer, which runs before the constructor body. getCredentials,
     * getMemberHolder and getType all return this one object.
     */
    private final Credentials mCredentials = new Credentials(this);

    @Override
    public Formatter getFormatter()
    {
        // Looked up in the shared FormatterRegistry on each call, not cached.
        return FormatterRegistry.getInstance().getFormatter(this);
    }
    @Override
    public Factory getFactory()
    {
        // Returns the shared TypeFactory, the same registry this type joined in setModule.
        return getTypeFactory();
    }
    @Override
    public MemberHolder getMemberHolder()
    {
        return getCredentials();
    }
    @Override
    public Type getType()
    {
        return getCredentials();
    }
}
