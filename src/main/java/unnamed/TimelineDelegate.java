package unnamed;

/**
 * A renderer that a timeline delegates pointer presses and path collection to.
 */
public interface TimelineDelegate {
    void onPress(double x, double y, AutomationView model);

    void onRelease(double x, double y, AutomationView model);

    void collectPath(PathConnector note, double x, double dimension, double worldWidth, boolean w);
}
