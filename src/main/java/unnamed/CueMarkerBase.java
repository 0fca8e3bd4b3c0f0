package unnamed;

public class CueMarkerBase {
}
