package unnamed;

public class NoteTimeShift {
}
