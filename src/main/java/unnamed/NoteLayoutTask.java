/*
 * Holds the inputs of one layout step as protected fields: a note holder, two doubles, an
 * envelope, a note style, an index and a flag. The constructor stores each one unchanged.
 */
package unnamed;

public class NoteLayoutTask {
    protected AbstractNoteHolder abstractNoteHolder;

    protected double value;

    protected double value2;

    protected Envelope4 envelope4;

    protected NoteStyle noteStyle;

    protected int index;

    protected boolean flag;

    public NoteLayoutTask(AbstractNoteHolder abstractNoteHolder, double value, double value2, Envelope4 envelope4, NoteStyle noteStyle, int index, boolean flag)
    {
        this.abstractNoteHolder = abstractNoteHolder;
        this.value = value;
        this.value2 = value2;
        this.envelope4 = envelope4;
        this.noteStyle = noteStyle;
        this.index = index;
        this.flag = flag;
    }
}
