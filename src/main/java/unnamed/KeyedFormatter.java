package unnamed;

/**
 * A formatter whose text is that of a key in a text resource; the key is its one part.
 */
public class KeyedFormatter extends Formatter {

	private final TextResource resource;
	private final String key;

	public KeyedFormatter(final TextResource resource, final String key) {
		this.resource = resource;
		this.key = key;
		setParts(new Object[]{key});
	}

	/**
	 * Appends the resource's text for the key in the style; a key the resource lacks adds nothing.
	 */
	@Override
	public String format(final StringBuilder buffer, final LocalizationStyle style, final String bundle) {
		final String text = resource.lookup(key, false);
		if (text != null) {
			buffer.append(style.apply(text));
		}
		return buffer.length() == 0 ? null : buffer.toString();
	}
}
