package unnamed;

/**
 * The type of a track's joker automation lane.
 */
public class JokerAutomationLaneType extends ItemDescriptor {
	public static final JokerAutomationLaneType INSTANCE = new JokerAutomationLaneType();

	private JokerAutomationLaneType() {
		super("joker_automation_lane", 20731);
	}

	@Override
	public Class getObjectClass() {
		return JokerAutomationLane.class;
	}
}
