/*
 * Handles mouse input on a text field: a press places the caret, and the first drag movement
 * either starts a selection or drags the selected text. Dragging the text happens when that first
 * movement lands inside the existing selection. The moved flag records that choice. It makes
 * isDragging return true, stops the caret from moving on release, and makes a cancel place the
 * caret at the pointer. saveState adds the selected text to the payload.
 */
package unnamed;

import com.drarovan.windowing_system.NamedValue;

class TextSelectionGesture
        extends AbstractMouseHandler
        implements DragListener {

    protected TextSelectionGesture(TextFieldView field) {
        super();
        firstMove = true;
        moved = false;
        owner = field;
    }

    @Override
    public void onPress(DragEvent event) {
        owner.requestFocus();
        int i = owner.getIndexAt(event.getX(), event.getY());
        owner.moveCaret(i, false, true);
    }

    @Override
    public NamedValue getDragResult(double x, double y, Unit2 context) {
        return Display2.TEXT_CURSOR;
    }

    @Override
    public String getHelpText(double x, double y, Unit2 context) {
        return Display2.translate("mouse.set_text_cursor.desc");
    }

    @Override
    public String getDragHelpText(double x, double y, Unit2 context) {
        // Drag help appears only while the selection is non-empty.
        if (owner.getSelectionEnd() > owner.getSelectionStart())
            return Display2.translate("mouse.drag_text.desc");
        else
            return null;
    }

    @Override
    public void onDrag(ActionEvent event) {
        super.onDrag(event);
        int i;
        // Only the first drag event decides between selecting and text dragging; later drag events
        // only reach the superclass.
        if (firstMove) {
            firstMove = false;
            i = owner.getIndexAt(event.getX(), event.getY());
            assert Checks.check(i >= 0 && i <= owner.getContent().length());
            // Starting inside the current selection drags the selected text instead of selecting.
            if (owner.hasSelection()) {
                int k = owner.getSelectionStart();
                int j = owner.getSelectionEnd();
                // The bounds are inclusive: with a selection from 2 to 5, a pointer at index 5
                // still starts a text drag.
                if (i >= k && i <= j)
                    moved = true;
            }
            if (!moved)
                owner.moveCaret(i, false, true);
        }
    }

    @Override
    protected boolean isDragging(MouseReleasedEvent event) {
        return moved;
    }

    @Override
    public void onRelease(MouseReleasedEvent event) {
        super.onRelease(event);
        // A click or a selection drag ends by moving the caret to the release index, while a text
        // drag leaves the caret as it is.
        if (!moved) {
            int i = owner.getIndexAt(event.getX(), event.getY());
            assert Checks.check(i >= 0 && i <= owner.getContent().length());
            owner.moveCaret(i, true, false);
        }
    }

    @Override
    public void onCancel(MouseCancelEvent event) {
        if (moved) {
            int i = owner.getIndexAt(event.getX(), event.getY());
            assert Checks.check(i >= 0 && i <= owner.getContent().length());
            // After a cancelled text drag, the caret is put at the pointer before the superclass
            // handles the cancel.
            owner.placeCaret(i, false);
        }
        super.onCancel(event);
    }

    @Override
    protected void saveState(ClipboardPayload payload) {
        payload.add((Object) owner.getSelectedText());
    }

    private boolean firstMove;
    private boolean moved;
    final TextFieldView owner;

}
