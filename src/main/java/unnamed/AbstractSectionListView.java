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

    /**
     * The drag a press of the button at (x, y) starts on the view itself: none (null), the press
     * goes to the widget under it; a subclass gives its own drags and hands the rest on to this.
     */
    protected ActionBase2 createDragHandle(final MouseButton button, final double x, final double y, final DragPoint dragPoint, final int i) {
        return null;
    }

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

    public abstract com.drarovan.flt.widget.theme.ThemeFonts getFonts();

    public abstract com.drarovan.ramona.core.BooleanValueParameter getFocusParameter();
}
