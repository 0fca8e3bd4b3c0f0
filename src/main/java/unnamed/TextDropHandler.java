/*
 * Lets text be dropped into a text field. On enter it records the root view's focused target, and
 * on drag-over it takes focus and moves the caret under the pointer. On drop it inserts the
 * transferred string, and on exit it returns focus to the recorded target. When the field's
 * keepCaretOnDrop flag is set, the caret stays where it was instead of following the pointer.
 */
package unnamed;

import com.drarovan.windowing_system.DropAction;

class TextDropHandler
        implements DropHandler {

    TextDropHandler(TextFieldView field) {
        owner = field;
    }

    /**
     * Two handlers are equal when they serve the same field instance, which matches the identity
     * hash that hashCode takes from that field.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (obj == null || obj.getClass() != getClass())
            return false;
        TextDropHandler other = (TextDropHandler) obj;
        return getTarget() == other.getTarget();
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(getTarget());
    }

    @Override
    public Target getTarget() {
        return owner;
    }

    @Override
    public DropAction onPaste(DropEvent event) {
        if (!owner.keepCaretOnDrop) {
            int i = owner.getIndexAt(event.getX(), event.getY());
            assert Checks.check(i >= 0 && i <= owner.getContent().length());
            owner.placeCaret(i, false);
        }
        // The string is inserted after any caret move, and the drop always reports a copy.
        String s = event.getTransferData().getString();
        owner.insertText(s);
        return DropAction.COPY;
    }

    @Override
    public DropAction onDragOver(DragOverEvent event) {
        owner.requestFocus();
        if (!owner.keepCaretOnDrop) {
            int i = owner.getIndexAt(event.getX(), event.getY());
            assert Checks.check(i >= 0 && i <= owner.getContent().length());
            owner.placeCaret(i, false);
        }
        return DropAction.COPY;
    }

    @Override
    public void onDragExit(DragExitEvent event) {
        // If no drag-enter came first, currentTarget is null and focus is left where drag-over put
        // it.
        if (currentTarget != null)
            currentTarget.requestFocus();
    }

    // Remembers the focused target so focus can be restored when the drag leaves.
    @Override
    public void onDragEnter(DragEnterEvent event) {
        currentTarget = owner.getRootView().getFocusedTarget();
    }

    private Target currentTarget;
    final TextFieldView owner;

}
