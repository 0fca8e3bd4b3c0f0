package unnamed;

public class LocalizedUndoLabel {
}
