package unnamed;

import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.ramona.core.MenuBuilder;

public abstract class SelectionViewBase {
    public abstract void initialize();

    public abstract boolean isValid();

    public abstract void attachListener(DeviceListener deviceListener);

    protected abstract void addListener(DeviceListener listener);

    protected abstract void removeListener(DeviceListener listener);

    protected abstract void deactivate();

    protected abstract void activate();

    protected abstract void onFocusChanged(ChangeEvent event);

    protected abstract void dispose();

    public abstract int selectedIndex();

    public abstract int getPartIndex();

    public abstract void setTarget(Object value);

    protected abstract void onSlotChanged(int index);

    protected abstract void onSlotRemoved(int index);

    protected abstract boolean isPartSelected();

    public abstract Object currentSection();

    protected abstract ActionBase2 createPointerAction(MouseButton button, double x, double y, DragPoint point, int flags);

    public abstract boolean scaled(long value);

    public abstract ItemRef findHit(double value, double value2, MouseButton mouseButton, int index, DragPoint dragPoint, boolean flag);

    protected abstract void onPointerMove(MoveEvent event);

    protected abstract void onPointerExit(ExitEvent event);

    protected abstract boolean canStartAction(double x, double y, DragPoint point, DoubleRectangle rectangle);

    protected abstract void onPointerDown(DragEvent event);

    protected abstract boolean isDraggable(double x, double y, DragPoint point);

    protected abstract void onPointerUp(UpEvent event);

    public abstract void notifyStateChanged();

    protected abstract void populateMenu(MenuBuilder menu, double x, double y, DragPoint point);

    public abstract String labelFor(PartType partType);

    public abstract Object describePart(PartItem partItem);

    protected abstract boolean shouldShowOverlay();

    protected abstract void draw(GraphicsContext g);

    public abstract Object width();

    public abstract void runOnUiThread(Runnable action);
}
