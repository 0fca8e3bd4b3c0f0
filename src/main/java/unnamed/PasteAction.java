package unnamed;

public interface PasteAction {
}
