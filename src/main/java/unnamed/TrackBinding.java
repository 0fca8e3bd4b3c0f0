package unnamed;

public class TrackBinding {
}
