package unnamed;

public class QuantizeOperator {
    protected NoteClip2 noteClip2;

    public QuantizeOperator(NoteClip2 noteClip2)
    {
        this.noteClip2 = noteClip2;
    }
}
