package unnamed;

/**
 * The hints a tool shows in the status line, each looked up by its key.
 */
public enum HintKey {
    SLOT_SELECTION
}
