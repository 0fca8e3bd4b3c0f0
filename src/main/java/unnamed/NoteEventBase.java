package unnamed;

public abstract class NoteEventBase {
    public abstract SelectionKind getSelectionKind();
}
