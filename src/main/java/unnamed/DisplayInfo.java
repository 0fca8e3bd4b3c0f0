package unnamed;

/**
 * What a display shows for an object: its text and the font it is set in (null for the display's
 * own font).
 */
public class DisplayInfo {
	private final String text;
	private final FontSpec font;

	public DisplayInfo(final String text, final FontSpec font) {
		this.text = text;
		this.font = font;
	}

	public String getText() {
		return text;
	}

	public FontSpec getFont() {
		return font;
	}
}
