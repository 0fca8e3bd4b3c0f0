package unnamed;

/**
 * The context a note renderer draws for, and which notes of it count as selected.
 */
public interface NoteFilter extends WidgetContext {
    /** Whether the note is selected in the view. */
    boolean isSelected(Breakpoint note);

    /** Whether the note is among the notes this filter holds. */
    boolean contains(Breakpoint note);
}
