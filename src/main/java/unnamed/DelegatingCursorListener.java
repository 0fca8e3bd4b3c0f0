/*
 * Forwards cursor-moved and cursor-set notifications to the owning text field and ignores idle
 * notifications.
 */
package unnamed;

class DelegatingCursorListener implements CursorListener {

    DelegatingCursorListener(TextFieldView field) {
        owner = field;
    }

    @Override
    public void onCursorMoved(int i, int j) {
        owner.cursorMoved(i, j);
    }

    @Override
    public void onCursorIdle(int i, int j) {
    }

    @Override
    public void onCursorSet(int i, int j) {
        owner.cursorSet(i, j);
    }

    final TextFieldView owner;
}
