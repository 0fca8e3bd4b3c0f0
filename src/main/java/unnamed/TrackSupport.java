package unnamed;

public interface TrackSupport {
}
