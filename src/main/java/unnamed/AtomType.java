package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of the descriptors of the atoms of a device's signal graph (a gain computer, a timer, a
 * constant multiplier, ...): a kind of item whose members are collected as ItemDescriptor collects
 * them, with the further step {@link #registerDefaults(List)}, and its life-cycle passes under the
 * names the atom kinds override.
 */
public abstract class AtomType extends ItemDescriptor {
    /** The kind of the atoms other items refer to. */
    public static final AtomDescriptor ATOM = AtomDescriptor.INSTANCE;
    /** The kind the atom kinds are registered under. */
    public static final ItemDescriptor BASE_TYPE = ATOM;
    /** The list the atom kinds gather their members into. */
    public static final List DEFAULTS = new ArrayList();
    public static final List BASE_ENTRIES = DEFAULTS;

    protected AtomType(final String name, final int id) {
        super(name, id);
    }

    @Override
    protected void collectMembers(final List list) {
        super.collectMembers(list);
        registerDefaults(list);
    }

    /**
     * The step where an atom kind adds its own members, after calling the super step; this base
     * declares none of its own.
     */
    protected void registerDefaults(final List list) {
    }

    /** Makes the kind a sub-kind of the given one. */
    public void setSuperType(final ItemDescriptor superType) {
        setSuperDescriptor(superType);
    }

    /** The set-up pass under the names the atom kinds override it by. */
    public void registerDefaults() {
        initialize();
    }

    public void initSuperTypes() {
        initialize();
    }

    public void collectDefaults() {
        initialize();
    }

    /** The reset pass under the names the atom kinds override it by. */
    public void initFields() {
        reset();
    }

    public void unregister() {
        reset();
    }

    /** Whether the kind is kept out of the lists the user picks atoms from. */
    public boolean isHidden() {
        return isAttributeSet("hidden");
    }

    /** A new atom of the kind. */
    protected ModelObject newModel() {
        return createInstance();
    }

    public ModelObject getModel() {
        return newModel();
    }

    /** The atom the kind's events carry: the kind's shared default atom. */
    public ModelObject getEventValue() {
        return (ModelObject) getDefaultInstance();
    }

    /** A new atom of the kind, as {@link #newModel()} makes it. */
    protected ModelObject createValue() {
        return newModel();
    }
}
