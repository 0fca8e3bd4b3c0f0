package unnamed;

import java.util.Arrays;

/**
 * A display text given by a localization key (in a category, with arguments) or as an already
 * translated string. Without a translation the key is shown, followed by its arguments.
 */
public class LocalizedText implements DisplayText {
	private final String text;

	public LocalizedText(final String text) {
		this.text = text;
	}

	public static LocalizedText of(final String category, final String key, final Object... arguments) {
		final StringBuilder text = new StringBuilder(category).append('.').append(key);
		if (arguments.length > 0) {
			text.append(": ");
			text.append(String.join(", ", Arrays.stream(arguments).map(String::valueOf).toArray(String[]::new)));
		}
		return new LocalizedText(text.toString());
	}

	@Override
	public Object getValue() {
		return text;
	}

	@Override
	public String toString() {
		return text;
	}
}
