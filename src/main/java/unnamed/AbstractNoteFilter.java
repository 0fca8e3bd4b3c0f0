package unnamed;

public abstract class AbstractNoteFilter {
    public abstract boolean accepts(int note);

    public abstract boolean containsAny(int[] notes, int count);
}
