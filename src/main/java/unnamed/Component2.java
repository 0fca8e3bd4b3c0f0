package unnamed;

/**
 * A member declared by a model type: a property, list, reference or action. It has a name, an id
 * (the property id that the type's read and write dispatchers switch on), the type that declares
 * it and its flags.
 */
public abstract class Component2 extends ItemFactory implements MemberInfo, MemberDef, ModelMember, ValueMember, ValueParameter, Property {
    /** Set once the declaring type has collected this member as its own. */
    private boolean declared;

    protected Component2(final String name, final int flags, final ItemFactory declaringType, final int id) {
        super(name, id, declaringType, flags);
    }

    /**
     * The id the declaring type's dispatchers know this member by.
     */
    public int getPropertyId() {
        return getId();
    }

    /**
     * The same id, under the name visit policies and relation handlers compare with (4764 is the
     * file_item_references list, 2457 a relation kind).
     */
    public int getTypeId() {
        return getId();
    }

    public ItemFactory getDeclaringType() {
        return getDeclaringItem();
    }

    /** The type that declares the member, known by its class id. */
    public ItemFactory getOwnerClass() {
        return getDeclaringType();
    }

    /** The schema of the types the member is declared with. */
    public ModelSchema getSchema() {
        return new ModelSchema(getDeclaringType());
    }

    public void markDeclared() {
        declared = true;
    }

    /**
     * A member is valid once the type that declares it has collected it as its own.
     */
    public boolean isValid() {
        return declared;
    }

    /**
     * The kind of member, which undo tells apart: 14 for a signal, which holds no state; 0 for
     * any other member.
     */
    public int getKind() {
        return 0;
    }

    /**
     * Whether the member's value is kept with its object, as opposed to worked out on demand: flag 0x100, which
     * the program's members carry except a cache path and passing edit states.
     */
    public boolean isStored() {
        return (flags & 0x100) != 0;
    }

    /** Read-only when flag 0x200 is set. */
    public boolean isReadOnly() {
        return (flags & 0x200) != 0;
    }

    /** A member can be used on objects once the type that declares it has collected it. */
    public boolean isAvailable() {
        return isValid();
    }

    /**
     * The type of this member's values. Members that hold no plain value (actions, lists,
     * references) have none; the value members name theirs.
     */
    public Type getMetadata() {
        return null;
    }

    /** Stores the value in the object and then tells the member's listeners in that object. */
    public void setValue(final com.drarovan.ramona.core.ModelObject object, final Object value) {
        setRawValue(object, value);
        for (final ParameterValue listener : object.getValueListeners(getId())) {
            listener.eventOccurred(value);
        }
    }

    /**
     * Checks this member's part of the object's invariant: the object is one of the type that
     * declares the member. Members with rules of their own add to this.
     */
    public void checkInvariant(final com.drarovan.ramona.core.ModelObject object) throws com.drarovan.ramona.core.InvariantFailedException {
        final ItemFactory type = getDeclaringType();
        assert Checks3.check(!(type instanceof ObjectType2) || object.isInstanceOf((ObjectType2) type));
    }

    /** Stores the value in the object as it is, without telling any listener. */
    public void setRawValue(final com.drarovan.ramona.core.ModelObject object, final Object value) {
        object.setMemberValue(getId(), value);
    }
}
