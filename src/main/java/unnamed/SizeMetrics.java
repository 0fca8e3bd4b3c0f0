package unnamed;

/**
 * The sizes a theme gives the spaces between and around widgets.
 */
public interface SizeMetrics {
    Spacing getSmallSpacing();

    Spacing getLargeSpacing();
}
