package unnamed;

public abstract class AbstractNoteSelection {
}
