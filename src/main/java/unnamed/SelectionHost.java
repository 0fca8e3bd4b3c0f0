package unnamed;

import java.util.List;

import java.util.HashSet;

import com.drarovan.ramona.core.MenuBuilder;

import com.drarovan.graphics.GraphicsContext;

import com.drarovan.base.geom.DoubleRectangle;

public interface SelectionHost {

    void rebuildState();

    List getBindings();

    void scheduleFlush();

    void releaseBinding(ResourceBinding resourceBinding);

    void refreshBinding(ResourceBinding resourceBinding);

    AbstractSelectionTool getPrimaryTool();

    AbstractSelectionTool getSecondaryTool();

    ResourceBinding findBindingFor(PathConnector pathConnector);

    boolean isSecondaryActive();

    void finishUpdate();

    boolean isLinked();

    Object getTrackBase();

    Object getMode();

    Object getParamOwner();

    Object getOffset();

    Object getSpan();

    boolean beginAction(String text, HashSet hashSet);

    List getAllItems();

    void endAction();

    ResourceBinding getSelectionState();

    Object getToolState();

    void initialize();

    boolean isValid();

    void attachListener(DeviceListener deviceListener);

    void addListener(DeviceListener listener);

    void removeListener(DeviceListener listener);

    void deactivate();

    void activate();

    void onFocusChanged(ChangeEvent event);

    void dispose();

    int selectedIndex();

    int getPartIndex();

    void onSlotChanged(int index);

    void onSlotRemoved(int index);

    boolean isPartSelected();

    Object currentSection();

    ActionBase2 createPointerAction(MouseButton button, double x, double y, DragPoint point, int flags);

    boolean scaled(long value);

    boolean supportsSelection();

    void onPointerMove(MoveEvent event);

    void onPointerExit(ExitEvent event);

    boolean canStartAction(double x, double y, DragPoint point, DoubleRectangle rectangle);

    void onPointerDown(DragEvent event);

    boolean isDraggable(double x, double y, DragPoint point);

    void onPointerUp(UpEvent event);

    void notifyStateChanged();

    void populateMenu(MenuBuilder menu, double x, double y, DragPoint point);

    boolean shouldShowOverlay();

    void draw(GraphicsContext g);

    Object width();

    void runOnUiThread(Runnable action);

    boolean hasSelection();

    ClipHandle findHandle(Object value);
}
