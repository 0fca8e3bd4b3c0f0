package unnamed;

public class ClipNoteInsertOp {
}
