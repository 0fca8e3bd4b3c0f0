package unnamed;

public abstract class NoteOperationBase {

    public abstract void process();

    public abstract void resetNotes();

}
