package unnamed;

public class PendingNoteEdit {
}
