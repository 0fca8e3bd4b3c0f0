package unnamed;

public class TrackPainter {
}
