package unnamed;

/**
 * A cell text given as it is.
 */
public class PlainCellText implements CellText {
	private final String text;

	public PlainCellText(final String text) {
		this.text = text;
	}

	@Override
	public String getText() {
		return text;
	}
}
