package unnamed;

public class ExpressionEditAction {
    protected NoteClip2 noteClip2;

    protected EventTarget eventTarget;

    public ExpressionEditAction(NoteClip2 noteClip2, EventTarget eventTarget)
    {
        this.noteClip2 = noteClip2;
        this.eventTarget = eventTarget;
    }
}
