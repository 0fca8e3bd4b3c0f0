package unnamed;

public interface NoteClipModule {
}
