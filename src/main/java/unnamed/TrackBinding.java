package unnamed;

public class TrackBinding {
    // ACB-TODO Cursor2 getTrack()
}
