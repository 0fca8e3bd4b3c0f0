package unnamed;

public interface NoteBase {
}
