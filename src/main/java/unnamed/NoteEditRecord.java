package unnamed;

/**
 * Makes the insertions of a note copy or move as {@link NoteTimeShift} does, and adds each copy to
 * the selection when there is one. It keeps whether the notes were copied (adjust mode) or moved.
 */
public class NoteEditRecord extends NoteTimeShift {
    private final boolean adjustMode;
    private final Selection selection;

    public NoteEditRecord(final boolean adjustMode, final boolean view, final double rangeStart,
            final double rangeEnd, final Selection selection) {
        super(view, rangeStart, rangeEnd);
        this.adjustMode = adjustMode;
        this.selection = selection;
    }

    @Override
    public void accept(final NoteInsertOp op) {
        super.accept(op);
        if (selection != null) {
            selection.add((AbstractPlayableClip) getInserted().get(getInserted().size() - 1));
        }
    }

    public boolean isAdjustMode() {
        return adjustMode;
    }

    public Selection getSelection() {
        return selection;
    }
}
