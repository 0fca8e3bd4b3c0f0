package unnamed;

public interface TrackContext {
    boolean hasTakeLanes();

    void refreshView();

    Object createCompingHighlight();
}
