package unnamed;

/**
 * How something is switched on: toggled by its key or button, or only while it is held. The class
 * also holds the feature ids the standard licence is asked for ({@link #STANDARD}), which the
 * application passes to its licence manager.
 */
public enum ActivationMode {
    TOGGLE,
    ON_WHILE_PRESSED;

    /** The feature ids of the standard licence (an id no other class uses; see the README). */
    public static final int[] STANDARD = {1};
}
