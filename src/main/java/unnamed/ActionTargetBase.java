package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of the action target kinds (category "targets"): a kind hands {@link #defaults} to
 * addChildren, and gives the value a target of its kind holds before anything is set.
 */
public abstract class ActionTargetBase extends MasterSource {
    /** The members every action target kind starts from. */
    public static final List defaults = new ArrayList();

    private ModelObject defaultValue;

    protected ActionTargetBase(final String name, final int id) {
        super(name, id);
    }

    /** The value a target of this kind holds before anything is set; made once, on first use. */
    public ModelObject getDefaultValue() {
        if (defaultValue == null) {
            defaultValue = createTargetValue();
        }
        return defaultValue;
    }

    /** A new value for a target of this kind. */
    protected ModelObject createTargetValue() {
        return createItem();
    }

    /**
     * The member step given a parent kind instead of a member list: the kind is registered under
     * that parent (TransportPlayTarget under the transport toggle target).
     */
    protected void addChildren(final ItemDescriptor parent) {
        register(parent);
    }
}
