package unnamed;

public interface NoteOwner {
}
