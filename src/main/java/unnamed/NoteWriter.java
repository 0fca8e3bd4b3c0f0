package unnamed;

public class NoteWriter {
}
