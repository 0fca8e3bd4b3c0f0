package unnamed;

public interface NoteOrClipProperties {
}
