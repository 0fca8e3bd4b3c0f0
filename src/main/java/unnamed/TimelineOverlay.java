package unnamed;

/**
 * A renderer drawn over a timeline: background and foreground passes, and the clips under it.
 */
public interface TimelineOverlay {
    void drawBackground(double ox, double oy, ButtonEventHandler handler);

    void drawForeground(double ox, double oy, ButtonEventHandler handler);

    void paintClip(CurveSource clip, double endPos, boolean hasEnded);
}
