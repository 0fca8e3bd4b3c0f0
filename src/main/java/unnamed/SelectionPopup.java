package unnamed;

public interface SelectionPopup {
    void show();
}
