package unnamed;

public interface NoteEditValue {
}
