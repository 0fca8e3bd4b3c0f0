package unnamed;

public class BeatMarkerProperties {
}
