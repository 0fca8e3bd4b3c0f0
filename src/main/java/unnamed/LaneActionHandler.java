package unnamed;

/**
 * The widget of a lane that handles the actions on it; its mode says which actions it takes.
 */
public class LaneActionHandler extends Target {
	private int mode;
	private LaneHandler handler;
	private int color;

	public static LaneActionHandler create() {
		return new LaneActionHandler();
	}

	public int getMode() {
		return mode;
	}

	public void setMode(final int mode) {
		this.mode = mode;
	}

	/** Sets the handler the lane's actions go to. */
	public void setHandler(final LaneHandler handler) {
		this.handler = handler;
	}

	/** Sets the colour the handler is drawn in. */
	public void setColor(final int color) {
		this.color = color;
	}
}
