package unnamed;

/**
 * A view, as the device item views and the read-only views are.
 */
public interface BaseView {
}
