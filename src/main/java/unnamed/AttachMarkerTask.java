package unnamed;

public class AttachMarkerTask {
}
