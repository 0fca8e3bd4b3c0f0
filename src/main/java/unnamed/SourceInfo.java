package unnamed;

public interface SourceInfo {
    NoteList getNoteList();

    KeyHandle getValueModel();
}
