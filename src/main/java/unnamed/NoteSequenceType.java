package unnamed;

public enum NoteSequenceType {
    INSTANCE;

}
