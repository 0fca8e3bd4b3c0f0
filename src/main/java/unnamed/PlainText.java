package unnamed;

/**
 * A display text that shows a given string as it is, untranslated.
 */
public class PlainText implements DisplayText {
	private final String text;

	public PlainText(final String text) {
		this.text = text;
	}

	@Override
	public Object getValue() {
		return text;
	}

	@Override
	public boolean equals(final Object other) {
		return other instanceof PlainText && ((PlainText)other).text.equals(text);
	}

	@Override
	public int hashCode() {
		return text.hashCode();
	}

	@Override
	public String toString() {
		return text;
	}
}
