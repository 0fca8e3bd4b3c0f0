package unnamed;

/**
 * Where a popup opens against the widget it belongs to: which edge of the popup lies on which
 * edge of the widget, and the offset from there in pixels.
 */
public class PopupPlacement {
    private final Target anchorWidget;
    private final Anchor popupEdge;
    private final Anchor widgetEdge;
    private final int offsetX;
    private final int offsetY;

    public PopupPlacement(final Target anchorWidget, final Anchor popupEdge, final Anchor widgetEdge,
                          final int offsetX, final int offsetY) {
        this.anchorWidget = anchorWidget;
        this.popupEdge = popupEdge;
        this.widgetEdge = widgetEdge;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    public Target getAnchorWidget() {
        return anchorWidget;
    }

    public Anchor getPopupEdge() {
        return popupEdge;
    }

    public Anchor getWidgetEdge() {
        return widgetEdge;
    }

    public int getOffsetX() {
        return offsetX;
    }

    public int getOffsetY() {
        return offsetY;
    }
}
