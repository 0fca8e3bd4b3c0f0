package unnamed;

/**
 * How the undo label of an edit action names what it did: by describing the edited items.
 */
public enum ActionLabel implements UndoLabelStyle {
    DESCRIBE
}
