package unnamed;

/**
 * The type of the style objects widgets are drawn in, under the names the widget descriptors'
 * "style" fields read it by: it is the style type {@link StyleValues} describes.
 */
public final class StyleType {
	public static final StyleValues INSTANCE = StyleValues.INSTANCE;

	/** The same type, as the dialog widget's style field names it. */
	public static final StyleValues TYPE = INSTANCE;

	private StyleType() {
	}
}
