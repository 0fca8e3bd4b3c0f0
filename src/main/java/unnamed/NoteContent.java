package unnamed;

public interface NoteContent {
}
