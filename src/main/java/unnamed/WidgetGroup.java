package unnamed;

/**
 * A group of widgets laid out one after another, along the orientation it is given (0 for a row,
 * 1 for a column).
 */
public class WidgetGroup extends Target {
	private int orientation;

	public static WidgetGroup create() {
		return new WidgetGroup();
	}

	public int getOrientation() {
		return orientation;
	}

	public void setOrientation(final int orientation) {
		this.orientation = orientation;
		invalidateLayout();
	}
}
