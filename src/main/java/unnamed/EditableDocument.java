package unnamed;

public interface EditableDocument extends SelectableItem {
}
