package unnamed;

import com.drarovan.ramona.core.MenuBuilder;
import java.util.List;

/**
 * Base of an editor panel: it edits the items of one source, shown for one clip slot.
 */
public abstract class AbstractEditorBase extends Target {
    private Object source;
    private ClipSlotRef slotRef;

    /** Forgets the source and the slot, before the editor is bound again. */
    protected void resetState() {
        this.source = null;
        this.slotRef = null;
    }

    /** Binds the editor to the source of its items and to the slot they are shown for. */
    protected void bindSource(final Object source, final ClipSlotRef slotRef) {
        this.source = source;
        this.slotRef = slotRef;
    }

    /** Puts the layout the editor has built into it, as its content. */
    protected void addContent(final Target content) {
        addChildWidget(content);
    }

    public ClipSlotRef getSlotRef() {
        return slotRef;
    }

    public abstract void collectTypes(List list);

    /** Something the editor shows has changed: it redraws. */
    protected void handleChange(ChangeEvent event) {
        invalidate();
    }

    /** Shows the edited items anew: the editor and its children redraw. */
    protected void onRefresh() {
        refreshContent();
    }

    protected abstract void bindSession(ResourceSource4 source);

    protected abstract void unbindSession(ResourceSource4 source);

    protected abstract ActionBase2 createTool(MouseButton button, double x, double y, DragPoint dragPoint, int modifiers);

    public abstract boolean isPinnable();

    protected abstract void onVisibilityChanged(boolean visible);

    protected abstract boolean isGroupable();

    protected abstract void populateMenu(MenuBuilder menu, DragPoint dragPoint);

    public abstract TimeSource getTimeSource();

    public ClipSlotRef resolveSlotRef() {
        return slotRef;
    }

    public abstract ModuleView getStyle();

    public abstract Object getSelectionValue();

    public abstract boolean isEditable();
}
