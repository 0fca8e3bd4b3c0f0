package unnamed;

import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.flt.app.AppContext;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.ramona.core.MenuBuilder;

public abstract class SelectionViewBase {

    private boolean active;
    private boolean hovered;
    private int selectedIndex = -1;
    private long width;
    private double scaleFactor = 1.0;
    private DeviceListener listener;
    private boolean initialized;
    private int stateVersion;
    private double selectedX = Double.NaN;
    private long selectedY;
    private DragPoint selectedModifiers;

    /** Puts the view back to its state before binding: inactive, not hovered, nothing selected, no listener. */
    protected void initBase() {
        active = false;
        hovered = false;
        selectedIndex = -1;
        listener = null;
        initialized = false;
    }

    /** Attaches the view to the listener: it is held, and handed to addListener. */
    public void attachListener(DeviceListener listener) {
        this.listener = listener;
        addListener(listener);
    }

    /** Ends the binding: the view is set up once it has a listener. */
    protected void initialize() {
        initialized = true;
    }

    /** Whether the view was bound to a listener and initialized. */
    public boolean isValid() {
        return initialized && listener != null;
    }

    /** Tells the view its shown state changed: the state version moves on. */
    public void notifyStateChanged() {
        stateVersion++;
    }

    /** How often the shown state changed. */
    public int getStateVersion() {
        return stateVersion;
    }

    /** Runs the action on the UI thread, once the current event is done. */
    public void runOnUiThread(Runnable action) {
        AppContext.runLater(this, action);
    }

    /** Selects at the point (in the view, with the pointer's modifiers): the point is kept and the state changes. */
    public void selectAt(double x, long y, DragPoint modifiers) {
        selectedX = x;
        selectedY = y;
        selectedModifiers = modifiers;
        notifyStateChanged();
    }

    /** The x of the last selection point, NaN before any. */
    public double getSelectedX() {
        return selectedX;
    }

    public long getSelectedY() {
        return selectedY;
    }

    public DragPoint getSelectedModifiers() {
        return selectedModifiers;
    }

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

    /** Ends the view: an active view is deactivated first, and the listener is detached. */
    protected void dispose() {
        if (active) {
            deactivate();
        }
        if (listener != null) {
            removeListener(listener);
            listener = null;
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
