package unnamed;

/**
 * The drawing state of a flag or grid line: whether it is visible and the view it is drawn in.
 */
public interface DrawData {
    boolean isVisible();

    Object getView();
}
