package unnamed;

/**
 * The text of a test tree cell.
 */
public class TextItemImpl implements CellText {
	private final String text;

	public TextItemImpl(final String text) {
		this.text = text;
	}

	@Override
	public String getText() {
		return text;
	}
}
