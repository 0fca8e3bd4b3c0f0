package unnamed;

public class NoteTimeRangeAction {
}
