package unnamed;

public interface NoteClipItem {
}
