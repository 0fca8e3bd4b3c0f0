package unnamed;

/**
 * A paste target that makes the insertion commands for a clipboard of clips
 * ({@link ClipboardInsertionFactory}): whether it can insert, the helper it inserts through, the
 * clips it was copied from, and the lane it pastes into.
 */
public interface InsertionFactory {
    boolean isInsertable();

    InsertionHelperBase getInsertionHelper();

    /** Makes the helper the insertions run through and starts it. */
    void initHelper();

    ClipboardClipHolder getSourceRef();

    void setSourceRef(ClipboardClipHolder sourceRef);

    NotesLane getNotesLane();
}
