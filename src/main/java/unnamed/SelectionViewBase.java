package unnamed;

import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.ramona.core.MenuBuilder;

public abstract class SelectionViewBase {

    protected abstract void addListener(DeviceListener listener);

    protected abstract void removeListener(DeviceListener listener);

    protected abstract void deactivate();

    protected abstract void activate();

    protected abstract void onFocusChanged(ChangeEvent event);

    protected abstract void dispose();

    protected abstract void onSlotChanged(int index);

    protected abstract void onSlotRemoved(int index);

    protected abstract boolean isPartSelected();

    protected abstract ActionBase2 createPointerAction(MouseButton button, double x, double y, DragPoint point, int flags);

    protected abstract void onPointerMove(MoveEvent event);

    protected abstract void onPointerExit(ExitEvent event);

    protected abstract boolean canStartAction(double x, double y, DragPoint point, DoubleRectangle rectangle);

    protected abstract void onPointerDown(DragEvent event);

    protected abstract boolean isDraggable(double x, double y, DragPoint point);

    protected abstract void onPointerUp(UpEvent event);

    protected abstract void populateMenu(MenuBuilder menu, double x, double y, DragPoint point);

    protected abstract boolean shouldShowOverlay();

    protected abstract void draw(GraphicsContext g);

}
