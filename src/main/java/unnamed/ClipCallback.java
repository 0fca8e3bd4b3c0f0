package unnamed;

/**
 * Callback of a clip interaction; the clip handlers, listeners, observers and sinks are its
 * kinds. A clip interaction is told of the press and release at a point of a view and of each
 * clip drawn under the pointer.
 */
public interface ClipCallback {
    void onPress(double x, double y, AutomationView view);

    void onRelease(double x, double y, AutomationView view);

    void renderClip(PathConnector clip, double x, double y, double rightEdge, boolean selected);
}
