package unnamed;

/**
 * Outcome of a chance or occurrence check: the event plays, does not play, or is not decided yet.
 */
public enum Decision {
    Yes,
    No,
    Maybe
}
