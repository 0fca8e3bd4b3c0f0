package unnamed;

/**
 * The descriptor of a value holder (ListenedValueHolder.getDescriptor): the item type and factory of
 * its items, the context it gives them, and the relationship under which the holder keeps its value.
 */
public abstract class HolderContext extends ItemDescriptor implements ContextDescriptor, ContextType {
    private final ObjectParameter relationship;

    protected HolderContext(final String name, final int id, final ObjectParameter relationship) {
        super(name, id);
        this.relationship = relationship;
    }

    /** The relationship the holder's one value is attached under. */
    public ObjectParameter getRelationship() {
        return relationship;
    }
}
