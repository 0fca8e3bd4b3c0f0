package unnamed;

public interface TrackContents {
}
