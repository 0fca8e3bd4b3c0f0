package unnamed;

public interface NoteView {
    Object getBaseColor();
}
