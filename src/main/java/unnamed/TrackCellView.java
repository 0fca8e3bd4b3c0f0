package unnamed;

public interface TrackCellView {
}
