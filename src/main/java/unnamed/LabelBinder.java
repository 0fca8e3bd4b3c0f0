package unnamed;

/**
 * Label binder. Implemented by ClipModeBinder.
 */
public interface LabelBinder {
}
