package unnamed;

public class NoteInsertAction {
}
