package unnamed;

public interface PopupMenu {
    void addSeparator();
}
