package unnamed;

public class NoteSelectionIndex {
}
