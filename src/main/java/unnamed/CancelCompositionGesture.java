/*
 * A drag gesture on a text field that shows the text cursor while dragging and, when built with
 * the flag set, cancels any pending input-method composition once the drag has ended.
 */
package unnamed;

import com.drarovan.windowing_system.NamedValue;

class CancelCompositionGesture
        extends ActionBase2 {

    public CancelCompositionGesture(TextFieldView field, boolean flag) {
        super();
        owner = field;
        cancelOnExit = flag;
    }

    @Override
    protected void onDragEnd() {
        super.onDragEnd();
        // The superclass handles the drag end first, and composition is cancelled only when the
        // field currently has an input method handler.
        if (cancelOnExit && owner.inputMethodHandler != null)
            owner.inputMethodHandler.inputContext.cancelComposition();
    }

    @Override
    public NamedValue getDragResult(double x, double y, Unit2 context) {
        return Display2.TEXT_CURSOR;
    }

    private final boolean cancelOnExit;
    final TextFieldView owner;
}
