package unnamed;

/**
 * A change of the points of an automation: the automation's parent (an arrangement, a clip), the
 * target it automates and how many points it has left. POINTS is the property key of the change a
 * track hears of.
 */
public interface AutomationPointsChange {
    /** The property key of a change of an automation's points. */
    Property POINTS = Property.POINTS;

    /** The properties of an automation a track listens to. */
    enum Property {
        POINTS
    }

    Object getParent();

    AutomationTarget getTarget();

    int getPointCount();
}
