package unnamed;

public abstract class NoteOperationBase {
}
