package unnamed;

public interface SourceInfo extends ItemInfo {
    NoteList getNoteList();

    KeyHandle getValueModel();
}
