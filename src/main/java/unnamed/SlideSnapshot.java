package unnamed;

/**
 * The content starts of items as they were when a slide began.
 */
public interface SlideSnapshot {

    double getInitialContentStart(EditableItem item);
}
