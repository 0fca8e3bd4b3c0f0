package unnamed;

/**
 * A display text shown as given, under the name its users know it by.
 */
public class PlainDisplayText extends PlainText {
	public PlainDisplayText(final String text) {
		super(text);
	}
}
