package unnamed;

public class ClipStretchHandler {
}
