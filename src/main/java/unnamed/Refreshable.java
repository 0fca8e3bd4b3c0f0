package unnamed;

public interface Refreshable {
    void redraw();

    void initHook();

    void refresh();
}
