package unnamed;

/**
 * Note output of a channel track, made by ChannelTrack.createNoteOutput.
 */
public class NoteOutput {

    public static NoteOutput create() {
        return new NoteOutput();
    }

    protected NoteOutput() {
    }
}
