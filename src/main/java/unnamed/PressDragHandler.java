package unnamed;

/**
 * A renderer that handles a pointer press and the drag after it, and paints curve items.
 */
public interface PressDragHandler {
    void pressAt(double x, double y, ButtonEventHandler eventHandler);

    void dragTo(double x, double y, ButtonEventHandler eventHandler);

    void paintItem(CurveSource w, double time, boolean left);
}
