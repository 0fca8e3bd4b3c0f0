package unnamed;

public interface SourceInfo {
    Object getNoteList();

    KeyHandle getValueModel();
}
