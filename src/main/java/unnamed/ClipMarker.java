package unnamed;

public class ClipMarker {
}
