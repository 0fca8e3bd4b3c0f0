package unnamed;

public interface NoteRange {
    int getKey();

    Object transpose(int index);
}
