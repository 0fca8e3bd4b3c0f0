package unnamed;

import java.util.List;

/**
 * A range edit made of per-track edits, with the undo state and edit state it was made in.
 */
public class RangeEditSet implements RangeEdit {
    private final List edits;
    private final EditUndoState undoState;
    private final EditState editState;

    public RangeEditSet(final List edits, final EditUndoState undoState, final EditState editState) {
        this.edits = edits;
        this.undoState = undoState;
        this.editState = editState;
    }
}
