package unnamed;

/**
 * Makes the display texts of plain strings: a string shown as it is, untranslated ({@link PlainText}).
 */
public final class DisplayTexts {
	private DisplayTexts() {
	}

	public static DisplayText of(final String text) {
		return new PlainText(text);
	}
}
