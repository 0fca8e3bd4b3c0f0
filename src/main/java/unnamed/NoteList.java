package unnamed;

public interface NoteList {
}
