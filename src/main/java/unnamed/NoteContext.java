package unnamed;

public interface NoteContext {
}
