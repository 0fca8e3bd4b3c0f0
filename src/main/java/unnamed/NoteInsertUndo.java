package unnamed;

public class NoteInsertUndo {
    // NP-TODO Object queueChange(NoteMapper noteMapper)
}
