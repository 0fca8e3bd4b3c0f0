package unnamed;

public class NoteClipOutput {
}
