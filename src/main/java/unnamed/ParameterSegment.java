package unnamed;

/**
 * A segment of a take lane's composition clip: an event with bounds, fades at both ends and the
 * automation of its expressions. The composition sets its fades and scales its amplitude where a
 * range's gain asks for it (TakeLane).
 */
public interface ParameterSegment {
    TimeBounds getBounds();

    double getStart();

    double getEnd();

    /** Whether the segment was taken out of its lane. */
    boolean isDetached();

    void setFadeIn(double length);

    void setFadeInShape(FadeShape shape);

    void setFadeInLevel(double level);

    void setFadeOut(double length);

    void setFadeOutShape(FadeShape shape);

    void setFadeOutLevel(double level);

    ClipAutomationSet getAutomation();
}
