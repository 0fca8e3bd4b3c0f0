package unnamed;

/**
 * How the undo label of a clip edit names the selection: the simple label, or the label combined
 * with the edited range.
 */
public enum EditLabelStyles implements UndoLabelStyle {
    SIMPLE,
    COMBINED
}
