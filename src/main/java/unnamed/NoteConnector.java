package unnamed;

public interface NoteConnector {
}
