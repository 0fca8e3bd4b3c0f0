package unnamed;

public interface NoteRange {
}
