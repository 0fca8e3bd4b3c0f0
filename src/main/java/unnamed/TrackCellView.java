package unnamed;

public interface TrackCellView {
    void refresh();
}
