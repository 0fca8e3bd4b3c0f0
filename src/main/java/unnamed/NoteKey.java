package unnamed;

public interface NoteKey {
}
