package unnamed;

public class NoteEnvelope implements Envelope4 {
    protected AbstractNoteHolder abstractNoteHolder;

    protected boolean flag;

    public NoteEnvelope(AbstractNoteHolder abstractNoteHolder, boolean flag)
    {
        this.abstractNoteHolder = abstractNoteHolder;
        this.flag = flag;
    }
}
