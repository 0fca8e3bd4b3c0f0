package unnamed;

/**
 * The type of a model object as the object reports it: the descriptor it was made from, with its
 * name, id and the members it declares.
 */
public abstract class TypeInfo extends ItemFactory implements ItemTypeInfo {
    protected TypeInfo(final String name) {
        super(name);
    }

    protected TypeInfo(final String name, final int id, final ItemFactory owner, final int flags) {
        super(name, id, owner, flags);
    }

    /** The type's name ({@link #getName()}), under the name the error messages read it by. */
    public String name() {
        return getName();
    }
}
