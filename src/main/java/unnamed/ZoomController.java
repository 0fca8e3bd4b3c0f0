package unnamed;

/** The zoom of a view, as a value that bindings follow and set (a split's proportion). */
public interface ZoomController extends KeyHandle {
}
