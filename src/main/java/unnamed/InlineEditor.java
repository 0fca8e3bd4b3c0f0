package unnamed;

public interface InlineEditor {
    void show();
}
