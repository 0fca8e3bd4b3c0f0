package unnamed;

import com.drarovan.flt.document.core.iface.TrackModel;

import java.util.List;

public abstract class AbstractSectionListView extends Target {
    private Target content;

    /**
     * Puts the widget in place of the view's current content (as BaseItem.setContent does); a
     * subclass sets it once it has built its rows.
     */
    protected void setContent(final Target newContent) {
        if (content != null) {
            removeChildWidget(content);
        }
        content = newContent;
        if (newContent != null) {
            addChildWidget(newContent);
        }
    }

    protected abstract ActionBase2 createDragHandle(MouseButton button, double x, double y, DragPoint dragPoint, int i);

    protected abstract boolean isSelectable();

    /** Fills the popup menu opened on the view; a subclass adds its items there, after calling this. */
    protected void onPopupMenu(PopupMenu menu, double x, double y, DragPoint dragPoint) {
    }

    /** Runs when the view is attached; a subclass starts listening there, after calling this. */
    protected void onAttach(ChangeEvent event) {
    }

    /** Adds the flags of the view's header to the list; a subclass adds its own there too. */
    public void addHeaderFlags(List list) {
    }

    public abstract Object getSelectionState();

    public abstract void setTrack(TrackModel trackModel);

    public abstract Style getStyle();

    public abstract Object getFonts();

    public abstract com.drarovan.ramona.core.BooleanValueParameter getFocusParameter();
}
