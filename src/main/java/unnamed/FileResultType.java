package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.List;

/**
 * Descriptor level of the kinds of file search result (a note clip file, for one): each kind names
 * {@link #BASE_TYPE} as its base, adds the members it declares and makes its results.
 */
public abstract class FileResultType extends ItemDescriptor {

    /** The descriptor of file results as such, the base type the kinds of them name. */
    public static final ItemDescriptor BASE_TYPE = new ItemDescriptor("file_result", 24320) {
    };

    protected FileResultType(final String name, final int id) {
        super(name, id);
    }

    public abstract void initialize();

    /** Names the descriptor the kind inherits its members from, as {@link #setSuperDescriptor}. */
    public void setSuperType(final ItemDescriptor superType) {
        setSuperDescriptor(superType);
    }

    /** Wires the kinds' member step into the collection of the members. */
    @Override
    protected void collectMembers(final List list) {
        super.collectMembers(list);
        addMembers(list);
    }

    /**
     * The step where a kind adds its members, after calling the super step; this base declares
     * none of its own.
     */
    protected void addMembers(final List parents) {
    }

    public abstract Class getInstanceClass();

    public abstract boolean isAbstract();

    protected abstract ModelObject createInstance();
}
