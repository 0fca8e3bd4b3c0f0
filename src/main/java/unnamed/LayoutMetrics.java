package unnamed;

/**
 * Size, padding and insets for layout.
 */
public interface LayoutMetrics extends Metrics
{
    int getWidth();


    int getHeight();


    int getPadding();


    EdgeInsets getInsets();

}
