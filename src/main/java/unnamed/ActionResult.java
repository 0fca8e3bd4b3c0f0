package unnamed;

/**
 * Whether a pointer gesture step (drag, release, cancel) did something, so the caller knows if
 * the event was used.
 */
public enum ActionResult {
    HAD_ACTION,
    HAD_NO_ACTION
}
