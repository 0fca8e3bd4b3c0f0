package unnamed;

public class NoteInsertUndo {
}
