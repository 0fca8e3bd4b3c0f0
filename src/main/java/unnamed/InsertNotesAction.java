package unnamed;

public class InsertNotesAction {
    protected NoteClip2 noteClip2;

    public InsertNotesAction(NoteClip2 noteClip2)
    {
        this.noteClip2 = noteClip2;
    }
}
