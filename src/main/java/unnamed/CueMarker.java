package unnamed;

public interface CueMarker {
}
