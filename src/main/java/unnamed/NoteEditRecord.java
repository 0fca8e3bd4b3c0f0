package unnamed;

public class NoteEditRecord {
}
