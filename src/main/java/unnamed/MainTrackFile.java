package unnamed;

public class MainTrackFile {
}
