package unnamed;

public class TrackInsertion {
}
