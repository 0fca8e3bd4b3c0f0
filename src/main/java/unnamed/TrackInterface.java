package unnamed;

public interface TrackInterface {
}
