package unnamed;

/**
 * The widget of a lane that handles the actions on it; its mode says which actions it takes.
 */
public class LaneActionHandler extends Target {
	private int mode;

	public static LaneActionHandler create() {
		return new LaneActionHandler();
	}

	public int getMode() {
		return mode;
	}

	public void setMode(final int mode) {
		this.mode = mode;
	}
}
