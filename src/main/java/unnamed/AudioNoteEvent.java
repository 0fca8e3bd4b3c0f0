package unnamed;

public abstract class AudioNoteEvent extends NoteEvent {
}
