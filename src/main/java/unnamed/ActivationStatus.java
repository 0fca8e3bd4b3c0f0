package unnamed;

/**
 * The state of an activation as the licence server reports it.
 */
public enum ActivationStatus {
    ACTIVE
}
