package unnamed;

/**
 * How the undo label of a range edit names the selection.
 */
public enum RangeLabelStyles implements UndoLabelStyle {
    DEFAULT
}
