/*
 * Abstract base that supplies a note expression's type name and creates its note source.
 */
package unnamed;

public abstract class NoteExpressionBase {
    public abstract String getTypeName();

    protected abstract ClipEventAction createNoteSource();
}
