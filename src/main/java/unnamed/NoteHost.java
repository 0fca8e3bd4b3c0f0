package unnamed;

public interface NoteHost {
}
