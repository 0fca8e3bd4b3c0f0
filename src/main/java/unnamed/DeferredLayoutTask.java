/*
 * An undoable edit task that places one value holder in a timeline editor at x and y, using the
 * paste content's items, target, offset and length. perform calls place; completion calls
 * commitPlacement with the same arguments and then hands the completion to the paste content.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.TimelineEditor;
import com.drarovan.flt.document.core.iface.ValueHolder;

class DeferredLayoutTask extends EditTask {
    final TimelineEditor view;
    final ValueHolder item;
    final double x;
    final double y;
    final boolean additive;
    final TimePosition style;
    final AutomationPasteContent parent;

    DeferredLayoutTask(AutomationPasteContent content, PluginSlot slot, InsertionPoint2 insertionPoint, int index, TimelineEditor view, ValueHolder item, double x, double y, boolean additive, TimePosition style) {
        super(slot, insertionPoint, index);

        this.parent = content;
        this.view = view;
        this.item = item;
        this.x = x;
        this.y = y;
        this.additive = additive;
        this.style = style;
    }

    @Override
    public boolean isUndoable() {
        return true;
    }

    @Override
    protected void perform() throws EditException {
        this.view.place(this.item, this.x, this.y, this.parent.items, this.parent.target, this.parent.offset, this.parent.length, this.additive, false, this.style);
    }

    /**
     * The parent's items, target, offset and length are read at each call, not stored at
     * construction, so changes to the paste content between perform and completion show up here.
     * commitPlacement runs before onPasted is told.
     */
    protected void completeWith(Completion completion) {
        this.view.commitPlacement(this.item, this.x, this.y, this.parent.items, this.parent.target, this.parent.offset, this.parent.length, this.additive, false, this.style);
        this.parent.onPasted(completion);
    }

    @Override
    protected void complete(Action action) {
        this.completeWith((Completion) action);
    }
}
