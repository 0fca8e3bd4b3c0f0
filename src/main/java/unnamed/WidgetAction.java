package unnamed;

import com.drarovan.graphics.GraphicsContext;

/**
 * Base of the drags on a widget that show what they will do while dragging: a press begins the
 * drag and starts the display, each drag step updates the display for the drag's modifiers, and
 * the display is cleared when the drag finishes or is cancelled. While active, the action paints
 * the range it covers.
 */
public abstract class WidgetAction extends ActionBase2 {
    private boolean displayShown;

    /**
     * The widget the action works on: its target.
     */
    public Target getCoreWidget() {
        return getTarget();
    }

    /**
     * The hint for the point, as the action's description.
     */
    public String getHintText(final double x, final double y, final DragPoint point) {
        return getDescription(x, y, point);
    }

    @Override
    public void onPress(final ActionEvent event) {
        super.onPress(event);
        beginDrag(event);
        onStart();
    }

    @Override
    public void onDrag(final DragEvent dragEvent) {
        super.onDrag(dragEvent);
        updateDisplay(dragEvent.getDragPoint());
    }

    @Override
    public void onCancel() {
        super.onCancel();
        clearDisplay();
    }

    @Override
    protected void onFinish() {
        super.onFinish();
        clearDisplay();
    }

    /**
     * Starts the display for the modifiers of the press.
     */
    protected void onStart() {
        updateDisplay(getPressPoint());
    }

    protected void updateDisplay(final DragPoint dragPoint) {
        displayShown = true;
    }

    protected void clearDisplay() {
        displayShown = false;
    }

    public boolean isDisplayShown() {
        return displayShown;
    }

    @Override
    public boolean wantsToPaint() {
        return isActive();
    }

    @Override
    protected void paint(final GraphicsContext graphics) {
        drawEraseRange(graphics);
    }

    public abstract void beginDrag(ActionEvent event);

    protected abstract boolean isAdjustable();

    /**
     * Paints the range the action covers.
     */
    protected abstract void drawEraseRange(GraphicsContext graphics);

    public abstract boolean isRepeatable();
}
