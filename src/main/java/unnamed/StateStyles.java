package unnamed;

/**
 * A style of one kind for a view's two states: the one for the active state and the one for the
 * inactive state (the active one where none is given for it).
 */
public class StateStyles<S> {
    private final S active;
    private final S inactive;

    public StateStyles(final S active, final S inactive) {
        this.active = active;
        this.inactive = inactive != null ? inactive : active;
    }

    /** The style of the active state. */
    public S get() {
        return active;
    }

    public S getInactive() {
        return inactive;
    }
}
