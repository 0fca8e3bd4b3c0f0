package unnamed;

import com.drarovan.flt.document.core.iface.TrackModel;

import java.util.List;

public abstract class AbstractSectionListView extends Target {
    protected abstract ActionBase2 createDragHandle(MouseButton button, double x, double y, DragPoint dragPoint, int i);

    protected abstract boolean isSelectable();

    protected abstract void onPopupMenu(PopupMenu menu, double x, double y, DragPoint dragPoint);

    protected abstract void onAttach(ChangeEvent event);

    public abstract void addHeaderFlags(List list);

    public abstract Object getSelectionState();

    public abstract void setTrack(TrackModel trackModel);

    public abstract Style getStyle();

    public abstract Object getFonts();

    public abstract com.drarovan.ramona.core.BooleanValueParameter getFocusParameter();
}
