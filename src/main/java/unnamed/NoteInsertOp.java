package unnamed;

public class NoteInsertOp {
}
