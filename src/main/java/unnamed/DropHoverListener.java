package unnamed;

/**
 * Told while something is dragged over the widget: the drag session, or null once the drag has
 * left.
 */
public interface DropHoverListener {
    void setSampleSource(DragSession session);
}
