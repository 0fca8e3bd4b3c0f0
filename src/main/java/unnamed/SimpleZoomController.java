package unnamed;

public class SimpleZoomController {
}
