package unnamed;

import java.util.ArrayList;
import java.util.List;
import com.drarovan.ramona.core.ModelObject;

/**
 * Descriptor of a kind of event atom.
 */
public abstract class EventAtomType extends ItemDescriptor {

    /** The shared list that the kinds' default steps fill with their members. */
    public static final List DEFAULTS = new ArrayList();

    protected EventAtomType(final String name, final int id) {
        super(name, id);
    }

    public abstract void addDefaults();

    protected void collectChildren(final List list) {
        // The base kind declares no members of its own.
    }

    public abstract ModelObject getSharedInstance();

    public abstract String getValueName();

    public abstract boolean hasSharedInstance();

    public abstract boolean isList();


    /** Adds this kind's members to the list. */
    protected void applyDefaults(final List list) {
        collectChildren(list);
    }
}
