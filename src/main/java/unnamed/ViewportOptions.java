package unnamed;

/**
 * Which pan directions a display panel viewport allows.
 */
public interface ViewportOptions {
    boolean isHorizontalPanEnabled();
    boolean isVerticalPanEnabled();
}
