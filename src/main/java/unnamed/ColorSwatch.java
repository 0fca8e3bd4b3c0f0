package unnamed;

/**
 * A widget that shows a colour value as a swatch, with the palette its colour is picked from; a
 * compact swatch takes no more room than a table cell gives it. It follows the value: a change of
 * the value is drawn again.
 */
public class ColorSwatch extends Target {
	private final KeyHandle color;
	private final IndexedCollection palette;
	private boolean compact;

	public static ColorSwatch create(final KeyHandle color, final IndexedCollection palette) {
		return new ColorSwatch(color, palette);
	}

	protected ColorSwatch(final KeyHandle color, final IndexedCollection palette) {
		this.color = color;
		this.palette = palette;
	}

	/** The colour value the swatch shows. */
	public KeyHandle getColor() {
		return color;
	}

	/** The colour shown now: the value's current value, or null without a value. */
	public Object getColorValue() {
		return color != null ? color.getValue() : null;
	}

	public IndexedCollection getPalette() {
		return palette;
	}

	public boolean isCompact() {
		return compact;
	}

	public void setCompact(final boolean compact) {
		this.compact = compact;
		invalidateLayout();
	}
}
