package unnamed;

import java.util.List;

public interface RangeEdit {
    /** A range edit over the given per-track edits, made with the undo and edit state given. */
    static RangeEdit create(final List edits, final EditUndoState undoState, final EditState editState) {
        return new RangeEditSet(edits, undoState, editState);
    }
}
