package unnamed;

/**
 * The type of the automation lane about to be created on a track, and of the lanes a track holds
 * ("automation_lanes"), which store the id of the value they automate.
 */
public class TrackAutomationLane extends ItemDescriptor {
	public static final TrackAutomationLane INSTANCE = new TrackAutomationLane();

	/** The id of the automated value (AutomationLane.getTargetId). */
	static final IntParameter TARGET_ID = new IntParameter("target_id", 98412, INSTANCE, null, 0x100, 0, Integer.MAX_VALUE);

	private TrackAutomationLane() {
		super("track_automation_lane", 20735);
	}

	@Override
	public Class getObjectClass() {
		return AutomationLane.class;
	}

	@Override
	public Class getInstanceClass() {
		return AutomationLane.class;
	}

	@Override
	protected void addDescriptors(final java.util.List list) {
		super.addDescriptors(list);
		addProperty(TARGET_ID, list);
	}

	/** A track's lane for no target yet, as a saved or copied one is read into. */
	@Override
	protected com.drarovan.ramona.core.ModelObject allocateInstance() {
		return PermanentAutomationLane.create();
	}

	@Override
	public com.drarovan.ramona.core.ModelObject newInstance() {
		return allocateInstance();
	}
}
