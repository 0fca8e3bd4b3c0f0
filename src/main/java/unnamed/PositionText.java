package unnamed;

/**
 * The cell text of a widget's position in the widget debugger: x, y.
 */
public class PositionText implements CellText {
	private final Target widget;

	public PositionText(final Target widget) {
		this.widget = widget;
	}

	@Override
	public String getText() {
		return widget.getX() + ", " + widget.getY();
	}
}
