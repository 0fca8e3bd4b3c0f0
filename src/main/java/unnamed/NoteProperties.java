package unnamed;

public class NoteProperties {
}
