package unnamed;

/**
 * ChainSelectionTarget: the type its users hold, pass and cast to.
 */
public interface ChainSelectionTarget extends SelectionTarget {
}
