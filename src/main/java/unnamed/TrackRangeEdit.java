package unnamed;

public class TrackRangeEdit {
}
