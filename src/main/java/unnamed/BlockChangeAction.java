/*
 * Holds a note clip, a project, a flag, an envelope, a value and two indices, all set by the
 * constructor as given; the class has no methods of its own.
 */
package unnamed;

public class BlockChangeAction {
    protected NoteClip2 noteClip2;

    protected Project2 project2;

    protected boolean flag;

    protected Envelope envelope;

    protected double value;

    protected int index;

    protected int index2;

    public BlockChangeAction(NoteClip2 noteClip2, Project2 project2, boolean flag, Envelope envelope, double value, int index, int index2)
    {
        this.noteClip2 = noteClip2;
        this.project2 = project2;
        this.flag = flag;
        this.envelope = envelope;
        this.value = value;
        this.index = index;
        this.index2 = index2;
    }
}
