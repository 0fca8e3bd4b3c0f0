package unnamed;

public interface ZoomController {
}
