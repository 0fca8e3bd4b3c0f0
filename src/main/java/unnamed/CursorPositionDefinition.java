package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the descriptors of cursor positions (the special channel cursor and the like). The
 * parameters every cursor position declares are kept in {@link #DEFAULTS}.
 */
public abstract class CursorPositionDefinition<T> extends ItemDescriptor<T> {
    /** The parameters every cursor position declares. */
    public static final List DEFAULTS = new ArrayList();

    protected CursorPositionDefinition(final String identifier, final int type) {
        super(identifier, type);
    }

    /** Collects this kind's parameters into the shared defaults. */
    public void addDefaultParameters() {
        applyDefaults(DEFAULTS);
    }

    protected void applyDefaults(final List defaults) {
        collectMembers(defaults);
    }
}
