package unnamed;

public class BeatMarker {
}
