package unnamed;

/**
 * The type of the automation lane about to be created on a track.
 */
public class TrackAutomationLane extends ItemDescriptor {
	public static final TrackAutomationLane INSTANCE = new TrackAutomationLane();

	private TrackAutomationLane() {
		super("track_automation_lane", 20735);
	}

	@Override
	public Class getObjectClass() {
		return AutomationLane.class;
	}
}
