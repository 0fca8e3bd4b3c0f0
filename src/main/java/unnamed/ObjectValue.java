package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * A model object held as the object value of another (AbstractModelObject): the holder names
 * the member that holds it and, under a strong reference, itself as its owner.
 */
public abstract class ObjectValue extends ModelObject implements ValueSource {
    /** The member of the owner that holds this value; null while no object holds it. */
    private Component2 ownerMember;

    protected ObjectValue() {
    }

    /**
     * Records the member and the owner that hold this value; a null owner takes the value out of
     * its former owner.
     */
    public void setOwner(final Component2 member, final ModelObject owner) {
        this.ownerMember = member;
        if (owner != getParent()) {
            setParent(owner);
        }
    }

    /** A relationship (a FieldDescriptor is one) is the member here too. */
    @Override
    public void setOwner(final Relationship relationship, final ModelObject owner) {
        setOwner((Component2) relationship, owner);
    }

    public Component2 getOwnerMember() {
        return this.ownerMember;
    }
}
