package unnamed;

/**
 * The note edit context type that NoteContentNode passes around; it is the clip source its note
 * renderers draw.
 */
public interface NoteEditContext extends EditContext, com.drarovan.flt.widget.core.timeline.ClipSource {
    boolean isSelected(ClipRef item);

    ValueHolder getSelection();

    /** The undo scope the context's edits are recorded in. */
    Object getUndoScope();
}
