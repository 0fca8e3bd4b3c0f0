package unnamed;

public interface NoteList {
    void removeElement(AtomPreset atomPreset);

    /** The collection of the list's notes, which note views follow. */
    IndexedCollection getSource();
}
