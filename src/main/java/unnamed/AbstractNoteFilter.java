package unnamed;

public abstract class AbstractNoteFilter {
}
