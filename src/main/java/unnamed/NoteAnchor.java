package unnamed;

public interface NoteAnchor {
}
