package unnamed;

/**
 * The descriptor of the automation timelines ({@link AutomationTimeline}): the kind that a track
 * timeline's automation_timelines list holds and its automation-timeline lookups return, the
 * arrangement's automation data of one target ({@link ArrangementAutomationData}), stored with the
 * id of its target and its points. Name and id 24416 are its own; no other class uses the id.
 */
public class AutomationTimelineType extends ItemDescriptor {
    public static final AutomationTimelineType INSTANCE = new AutomationTimelineType();

    /** The id of the automated value the data is made for. */
    static final IntParameter TARGET_ID = new IntParameter("target_id", 98413, INSTANCE, null, 0x100, 0, Integer.MAX_VALUE);

    private AutomationTimelineType() {
        super("automation_timeline", 24416);
    }

    /** The type of the action results and arguments that refer to an automation timeline. */
    public ModelValueType getValueType() {
        return new ModelValueType(this);
    }

    @Override
    public Class getInstanceClass() {
        return ArrangementAutomationData.class;
    }

    @Override
    protected void addDescriptors(final java.util.List list) {
        super.addDescriptors(list);
        addProperty(TARGET_ID, list);
        addProperty(ArrangementAutomationData.POINTS, list);
    }

    /** Data for no target yet, in beats (a track's timeline), as saved data is read into. */
    @Override
    protected com.drarovan.ramona.core.ModelObject allocateInstance() {
        return new ArrangementAutomationData(0, BeatUnit.BEATS);
    }

    @Override
    public com.drarovan.ramona.core.ModelObject newInstance() {
        return allocateInstance();
    }
}
