package unnamed;

public interface NoteRange {
    int getKey();

    NoteRange transpose(int index);
}
