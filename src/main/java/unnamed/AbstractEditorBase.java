package unnamed;

import com.drarovan.ramona.core.MenuBuilder;
import java.util.List;

/**
 * Base of an editor panel: it edits the items of one source, shown for one clip slot.
 */
public abstract class AbstractEditorBase extends BooleanTarget {
    private Object source;
    private ClipSlotRef slotRef;
    private boolean editable = true;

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

    /**
     * Adds the kinds of items the editor edits to the list; a subclass adds its own and then calls
     * this. The plain editor edits no kind of its own.
     */
    public void collectTypes(List list) {
    }

    /** Something the editor shows has changed: it redraws. */
    protected void handleChange(ChangeEvent event) {
        invalidate();
    }

    /** Shows the edited items anew: the editor and its children redraw. */
    protected void onRefresh() {
        refreshContent();
    }

    /**
     * Called when the editor is bound to the source of an edit session; a subclass adds what it
     * shows of the source after calling this. The plain editor keeps nothing of the source.
     */
    protected void bindSession(ResourceSource4 source) {
    }

    /** Called before the editor is unbound from the source of its edit session. */
    protected void unbindSession(ResourceSource4 source) {
    }

    /**
     * The tool a press of the button at the point starts; the plain editor has no tool of its own
     * and answers null, so the press starts none.
     */
    protected ActionBase2 createTool(MouseButton button, double x, double y, DragPoint dragPoint, int modifiers) {
        return null;
    }

    public abstract boolean isPinnable();

    /** Called when the editor is shown or hidden: it records whether it is shown. */
    protected void onVisibilityChanged(boolean visible) {
        setShown(visible);
    }

    protected abstract boolean isGroupable();

    /**
     * Adds the editor's entries to the context menu of a press at the point; a subclass adds its
     * own after calling this. The plain editor has no entries of its own.
     */
    protected void populateMenu(MenuBuilder menu, DragPoint dragPoint) {
    }

    public abstract TimeSource getTimeSource();

    public ClipSlotRef resolveSlotRef() {
        return slotRef;
    }

    /** The style the editor draws its items in: the view style (the theme) it was given. */
    @Override
    public ModuleView getStyle() {
        return (ModuleView) super.getStyle();
    }

    public abstract Object getSelectionValue();

    /** Whether the editor lets its items be changed (a held flag; editable until set otherwise). */
    public boolean isEditable() {
        return editable;
    }

    public void setEditable(final boolean editable) {
        this.editable = editable;
    }
}
