package unnamed;

public interface ToolbarContainer {
    void clear();

    void addItem(IconButton iconButton);
}
