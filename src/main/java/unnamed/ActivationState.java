package unnamed;

/**
 * Activation state of a track or clip; a new clip starts in INITIAL.
 */
public enum ActivationState {
    INITIAL
}
