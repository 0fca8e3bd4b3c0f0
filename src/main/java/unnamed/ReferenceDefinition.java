package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the descriptors of references to other objects (a shared timeline reference and the
 * like): the object parameter that holds the reference and whether it can be automated. The parameters every reference declares are kept in
 * {@link #DEFAULTS}.
 */
public abstract class ReferenceDefinition<T> extends ItemDescriptor<T> {
    /** The parameters every reference declares. */
    public static final List DEFAULTS = new ArrayList();

    protected ReferenceDefinition(final String identifier, final int type) {
        super(identifier, type);
    }

    /** Collects this kind's parameters into the shared defaults. */
    public void addDefaultParameters() {
        applyDefaults(DEFAULTS);
    }

    protected void applyDefaults(final List defaults) {
        collectMembers(defaults);
    }

    /** The parameter that holds the referenced object. */
    public abstract ObjectParameter getDefinition();

    public abstract boolean isAutomatable();
}
