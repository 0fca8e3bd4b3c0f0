package unnamed;

public interface NoteList {
    void removeElement(AtomPreset atomPreset);
}
