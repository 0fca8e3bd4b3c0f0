/*
 * Clip output that holds the note clip it was constructed with.
 */
package unnamed;

public class NoteClipOutput implements ClipOutput {
    protected NoteClip2 noteClip2;

    public NoteClipOutput(NoteClip2 noteClip2)
    {
        this.noteClip2 = noteClip2;
    }
}
