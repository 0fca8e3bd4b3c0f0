package unnamed;

public interface NoteColorMode {
    void apply(ActionBinding actionBinding);
}
