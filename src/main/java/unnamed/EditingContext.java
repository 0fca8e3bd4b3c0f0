package unnamed;

public interface EditingContext {
    Selection getCurrentSelection();

    Object getNoteList();
}
