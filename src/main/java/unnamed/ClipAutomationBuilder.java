package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The points of one automation type of a clip, gathered to be written into an automation lane
 * together ({@link AutomationLaneRef#add}).
 */
public class ClipAutomationBuilder {
    private final AutomatedClip clip;
    private final AutomationTypeRef type;
    private final List<AutomationPoint> points = new ArrayList<>();

    protected ClipAutomationBuilder(final AutomatedClip clip, final AutomationTypeRef type) {
        this.clip = clip;
        this.type = type;
    }

    /** A new builder, with no points yet, for the clip's automation of the type. */
    public static ClipAutomationBuilder create(final AutomatedClip clip, final AutomationTypeRef type) {
        return new ClipAutomationBuilder(clip, type);
    }

    public AutomatedClip getClip() {
        return clip;
    }

    public AutomationTypeRef getType() {
        return type;
    }

    /** Adds the point after those already added. */
    public void add(final AutomationPoint point) {
        points.add(point);
    }

    /** The points added, in the order they were added. */
    public List<AutomationPoint> getPoints() {
        return points;
    }
}
