package unnamed;

public class TrackCallback {
}
