package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * Descriptor of a kind of atom.
 */
public abstract class AtomClass extends ItemDescriptor {

    /** The descriptor of atoms as such, the super descriptor the kinds of them name. */
    public static final ItemDescriptor PARENT_CLASS = new ItemDescriptor("atom", 24104) {
    };

    protected AtomClass(final String name, final int id) {
        super(name, id);
    }

    public void completeInitialization() {
        finishInitialization();
    }

    public abstract ModelObject getSharedObject();


    /** Makes the descriptor the super descriptor of this kind. */
    protected void setParentClass(final ItemDescriptor<?> type) {
        setSuperDescriptor(type);
    }
}
