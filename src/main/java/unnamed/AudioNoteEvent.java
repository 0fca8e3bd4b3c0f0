package unnamed;

public interface AudioNoteEvent {
}
