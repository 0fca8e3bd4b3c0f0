package unnamed;

/**
 * When a sample zone of a multisample plays.
 */
public enum PlayCondition {
    /** The zone plays on every note that falls in it. */
    ALWAYS_PLAY
}
