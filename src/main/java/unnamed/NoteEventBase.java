package unnamed;

public abstract class NoteEventBase {
}
