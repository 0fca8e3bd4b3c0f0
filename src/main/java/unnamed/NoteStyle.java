package unnamed;

public interface NoteStyle {
}
