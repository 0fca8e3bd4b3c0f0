package unnamed;

public interface NoteEditValue {
    void apply(ActionBinding actionBinding);
}
