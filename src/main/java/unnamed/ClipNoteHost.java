package unnamed;

public interface ClipNoteHost {
}
