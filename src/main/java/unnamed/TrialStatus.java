package unnamed;

/**
 * The state of a trial: open to be started, running, or over.
 */
public enum TrialStatus {
    OPEN,
    ACTIVE,
    ENDED
}
