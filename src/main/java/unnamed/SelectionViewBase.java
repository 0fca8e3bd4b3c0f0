package unnamed;

import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.ramona.core.MenuBuilder;

public abstract class SelectionViewBase {

    private boolean active;
    private boolean hovered;
    private int selectedIndex = -1;
    private long width;
    private double scaleFactor = 1.0;

    protected abstract void addListener(DeviceListener listener);

    protected abstract void removeListener(DeviceListener listener);

    protected void deactivate() {
        active = false;
    }

    protected void activate() {
        active = true;
    }

    public boolean isActive() {
        return active;
    }

    protected abstract void onFocusChanged(ChangeEvent event);

    /** Ends the view: an active view is deactivated first. */
    protected void dispose() {
        if (active) {
            deactivate();
        }
    }

    /** The slot at the index is the selected one now. */
    protected void onSlotChanged(int index) {
        selectedIndex = index;
    }

    /** The slot at the index is gone: the selection follows the slots after it, or is cleared. */
    protected void onSlotRemoved(int index) {
        if (selectedIndex == index) {
            selectedIndex = -1;
        } else if (selectedIndex > index) {
            selectedIndex--;
        }
    }

    /** The index of the selected slot, -1 when none is. */
    public int selectedIndex() {
        return selectedIndex;
    }

    protected abstract boolean isPartSelected();

    protected abstract ActionBase2 createPointerAction(MouseButton button, double x, double y, DragPoint point, int flags);

    protected void onPointerMove(MoveEvent event) {
        hovered = true;
    }

    protected void onPointerExit(ExitEvent event) {
        hovered = false;
    }

    /** Whether the pointer is over the view. */
    public boolean isHovered() {
        return hovered;
    }

    protected abstract boolean canStartAction(double x, double y, DragPoint point, DoubleRectangle rectangle);

    protected abstract void onPointerDown(DragEvent event);

    protected abstract boolean isDraggable(double x, double y, DragPoint point);

    protected abstract void onPointerUp(UpEvent event);

    protected abstract void populateMenu(MenuBuilder menu, double x, double y, DragPoint point);

    protected abstract boolean shouldShowOverlay();

    protected abstract void draw(GraphicsContext g);

    public long width() {
        return width;
    }

    public void setWidth(long width) {
        this.width = width;
    }

    /** The size in whole pixels of a length given for the unscaled display. */
    public long scaled(long pixels) {
        return Math.round(pixels * scaleFactor);
    }

    public double getScaleFactor() {
        return scaleFactor;
    }

    public void setScaleFactor(double scaleFactor) {
        this.scaleFactor = scaleFactor;
    }

}
