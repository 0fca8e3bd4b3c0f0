package unnamed;

import java.util.Objects;

/**
 * A display text that shows another one followed by a fixed suffix (an output's label is its
 * device's name and " Out").
 */
public class SuffixedText implements DisplayText {
	private final DisplayText text;
	private final String suffix;

	public SuffixedText(final DisplayText text, final String suffix) {
		this.text = text;
		this.suffix = suffix;
	}

	@Override
	public Object getValue() {
		return String.valueOf(text.getValue()) + suffix;
	}

	@Override
	public boolean equals(final Object other) {
		return other instanceof SuffixedText && ((SuffixedText)other).text.equals(text)
				&& ((SuffixedText)other).suffix.equals(suffix);
	}

	@Override
	public int hashCode() {
		return Objects.hash(text, suffix);
	}

	@Override
	public String toString() {
		return String.valueOf(getValue());
	}
}
