package unnamed;

/**
 * A named flag a view adds to the context its actions and shortcuts are looked up in, such as
 * "in_clip_launcher". A flag may refine a more general one (its parent) for one launcher mode.
 */
public class ContextFlag {
    private final String name;
    private final ContextFlag parent;
    private final LauncherMode mode;

    public ContextFlag(final String name) {
        this(name, null, null);
    }

    public ContextFlag(final String name, final ContextFlag parent, final LauncherMode mode) {
        this.name = name;
        this.parent = parent;
        this.mode = mode;
    }

    public String getName() {
        return name;
    }

    /** The more general flag this one refines, or null. */
    public ContextFlag getParent() {
        return parent;
    }

    /** The launcher mode the flag is set in, or null when it is set in every mode. */
    public LauncherMode getMode() {
        return mode;
    }

    @Override
    public String toString() {
        return name;
    }
}
