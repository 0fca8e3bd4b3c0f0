package unnamed;

public class TrackBinding {
    // AA-TODO Cursor2 getTrack()
}
