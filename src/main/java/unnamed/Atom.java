package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Descriptor of a kind of atom, the unit a device is built of: its kind, whether it is an event
 * atom or a container, and the object all its uses share. Not the model-object view of
 * com.drarovan.ramona.core, which has the same name.
 */
public abstract class Atom extends ComponentType {
    /** The list the atom kinds register their parameters into. */
    public static final List allParameters = new ArrayList();

    protected Atom(final String name, final int id) {
        super(name, id);
    }

    public abstract String getKind();

    public abstract boolean isEventAtom();

    public abstract boolean isContainer();

    /** The object all uses of this atom share. */
    public abstract ModelObject getSharedObject();
}
