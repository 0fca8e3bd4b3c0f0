package unnamed;

/**
 * The type of the entries of a track's list of visible automation lanes.
 */
public class VisibleAutomationLaneType extends ItemDescriptor {
	public static final VisibleAutomationLaneType INSTANCE = new VisibleAutomationLaneType();

	private VisibleAutomationLaneType() {
		super("visible_automation_lane", 20732);
	}

	@Override
	public Class getObjectClass() {
		return VisibleAutomationLane.class;
	}
}
