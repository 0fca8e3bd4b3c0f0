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

    public ItemFactory getDeclaringType() {
        return getDeclaringItem();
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

    /** Whether the member's value is kept with its object, as opposed to worked out on demand. */
    public boolean isStored() {
        return (flags & 0x100) == 0;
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
}
