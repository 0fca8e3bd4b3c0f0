package unnamed;

/**
 * The descriptor of the automation timelines ({@link AutomationTimeline}): the kind that a track
 * timeline's automation_timelines list holds and its automation-timeline lookups return. Name and
 * id 24416 are made here; no other class uses the id.
 */
public class AutomationTimelineType extends ItemDescriptor {
    public static final AutomationTimelineType INSTANCE = new AutomationTimelineType();

    private AutomationTimelineType() {
        super("automation_timeline", 24416);
    }

    /** The type of the action results and arguments that refer to an automation timeline. */
    public ModelValueType getValueType() {
        return new ModelValueType(this);
    }
}
