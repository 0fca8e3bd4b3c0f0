package unnamed;

public interface TrackNote {
}
