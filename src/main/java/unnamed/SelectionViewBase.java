package unnamed;

import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.ramona.core.MenuBuilder;

public abstract class SelectionViewBase {
    // NP-TODO void initialize(): called on a subclass that does not have it

    // NP-TODO boolean isValid(): called on a subclass that does not have it

    // NP-TODO void attachListener(DeviceListener deviceListener): called on a subclass that does not have it

    protected abstract void addListener(DeviceListener listener);

    protected abstract void removeListener(DeviceListener listener);

    protected abstract void deactivate();

    protected abstract void activate();

    protected abstract void onFocusChanged(ChangeEvent event);

    protected abstract void dispose();

    // NP-TODO int selectedIndex(): called on a subclass that does not have it

    // NP-TODO int getPartIndex(): called on a subclass that does not have it

    // NP-TODO void setTarget(Object value): called on a subclass that does not have it

    protected abstract void onSlotChanged(int index);

    protected abstract void onSlotRemoved(int index);

    protected abstract boolean isPartSelected();

    // NP-TODO Object currentSection(): called on a subclass that does not have it

    protected abstract ActionBase2 createPointerAction(MouseButton button, double x, double y, DragPoint point, int flags);

    // NP-TODO boolean scaled(long value): called on a subclass that does not have it

    // NP-TODO ItemRef findHit(double value, double value2, MouseButton mouseButton, int index, DragPoint dragPoint, boolean flag): called on a subclass that does not have it

    protected abstract void onPointerMove(MoveEvent event);

    protected abstract void onPointerExit(ExitEvent event);

    protected abstract boolean canStartAction(double x, double y, DragPoint point, DoubleRectangle rectangle);

    protected abstract void onPointerDown(DragEvent event);

    protected abstract boolean isDraggable(double x, double y, DragPoint point);

    protected abstract void onPointerUp(UpEvent event);

    // NP-TODO void notifyStateChanged(): called on a subclass that does not have it

    protected abstract void populateMenu(MenuBuilder menu, double x, double y, DragPoint point);

    // NP-TODO String labelFor(PartType partType): called on a subclass that does not have it

    // NP-TODO Object describePart(PartItem partItem): called on a subclass that does not have it

    protected abstract boolean shouldShowOverlay();

    protected abstract void draw(GraphicsContext g);

    // NP-TODO Object width(): called on a subclass that does not have it

    // NP-TODO void runOnUiThread(Runnable action): called on a subclass that does not have it
}
