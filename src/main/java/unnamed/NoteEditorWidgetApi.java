package unnamed;

import com.drarovan.ramona.core.Res;

public interface NoteEditorWidgetApi {
    Widget resolveTarget(double x, double y);

    boolean isSelectable();

    double getScrollSensitivity();

    ItemHandle getItemAt(com.drarovan.ramona.core.Res object, double slot);

    boolean canDragFrom(double x, double y, DragPoint dp);

    void onAreaSelect(double x, double y, boolean isStart, SelectionArea area);

    Runnable createDragAction(double x, double y, DragPoint dp);

    GeometryFactory getGeometryFactory();

    ClipSlotRef getClipSlot();

    LaneRef getLane();
}
