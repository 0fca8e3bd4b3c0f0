package unnamed;

/**
 * A renderer that paints grid items and follows the pointer press on them.
 */
public interface ItemRenderBridge {
    void onPressDown(double x, double left, ClipRenderListener clipHandler);

    void onPressUp(double x, double left, ClipRenderListener clipHandler);

    boolean isPressed();

    void paintItem(GridItem gridItem, Timed timed, Grid grid, LaneScale scale, double activeTickTop, int rowIndex,
        double keyHeight, double y);
}
