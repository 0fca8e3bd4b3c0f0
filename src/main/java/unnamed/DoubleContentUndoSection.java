package unnamed;

public class DoubleContentUndoSection {
}
