package unnamed;

public interface NoteRef {
}
