package unnamed;

public interface ViewRange {
    Object getEditor();
}
