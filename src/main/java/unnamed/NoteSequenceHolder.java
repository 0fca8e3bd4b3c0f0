package unnamed;

public interface NoteSequenceHolder {
}
