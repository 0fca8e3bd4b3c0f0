package unnamed;

/**
 * A length on screen, in pixels (a width, height or size of a widget).
 */
public final class Pixels implements TimeSource {
	private final long value;

	public Pixels(final long value) {
		this.value = value;
	}

	public long getValue() {
		return value;
	}

	/** As a size rule: always this many pixels, as FixedSize gives them. */
	@Override
	public long getLength(final TimeContext context) {
		return value;
	}

	@Override
	public long getMinimum(final TimeContext context) {
		return value;
	}

	@Override
	public long getMaximum(final TimeContext context) {
		return value;
	}

	@Override
	public boolean equals(final Object other) {
		return other instanceof Pixels && ((Pixels) other).value == value;
	}

	@Override
	public int hashCode() {
		return Long.hashCode(value);
	}

	@Override
	public String toString() {
		return value + "px";
	}
}
