package unnamed;

/**
 * One layer element of a resource widget: a label drawn at a scale, shown at full or no opacity,
 * in a text style, and run on a time source so the layers of a widget animate together. A click
 * runs the element's click action.
 */
public class LayerElement extends Target {

	/** The scale and opacity a layer element starts with. */
	public static final class Defaults {
		private final float scale;
		private final double opacity;

		public Defaults(final float scale, final double opacity) {
			this.scale = scale;
			this.opacity = opacity;
		}

		public float getScale() {
			return scale;
		}

		public double getOpacity() {
			return opacity;
		}
	}

	private static final Defaults LAYER_DEFAULTS = new Defaults(1.0F, 1.0);

	private TextUpdater updater;
	private String labelText;
	private float scale;
	private TextStyle style;
	private TimeSource timeSource;
	private TimeSource attachedTimeSource;
	private Runnable onClick;

	protected LayerElement() {
	}

	public static Defaults getLayerDefaults() {
		return LAYER_DEFAULTS;
	}

	public static LayerElement create(final Defaults defaults, final TextUpdater updater) {
		final LayerElement element = new LayerElement();
		element.updater = updater;
		element.scale = defaults.getScale();
		element.setOpacity(defaults.getOpacity());
		return element;
	}

	/** The label's text; setting it hands the text to the element's updater. */
	public KeyHandle getLabel() {
		return new PropertyHandle("label", this::getLabelText, value -> setLabelText(value != null ? value.toString() : null));
	}

	public String getLabelText() {
		return labelText;
	}

	public void setLabelText(final String text) {
		labelText = text;
		if (updater != null) {
			updater.visitLabel(this, text);
		}
		changed("label");
	}

	/** The scale the element is drawn at. */
	public KeyHandle getBinding() {
		return new PropertyHandle("scale", this::getScale, value -> setScale(((Number) value).floatValue()));
	}

	public float getScale() {
		return scale;
	}

	public void setScale(final float scale) {
		this.scale = scale;
		changed("scale");
	}

	/** Whether the element is shown: full opacity when true, none when false. */
	public KeyHandle getOpacityBinding() {
		return new PropertyHandle("shownValue", () -> getOpacity() > 0.0, value -> setStaticValue(Boolean.TRUE.equals(value)));
	}

	public void setStaticValue(final boolean shown) {
		setOpacity(shown ? 1.0 : 0.0);
	}

	public TextStyle getStyle() {
		return style;
	}

	public void setBinding(final TextStyle style) {
		this.style = style;
		invalidate();
	}

	public TimeSource getTimeSource() {
		return timeSource;
	}

	public void setTimeSource(final TimeSource timeSource) {
		this.timeSource = timeSource;
	}

	/** Runs the element on the time source: it is drawn anew as the source goes on. */
	public void attachTimeSource(final TimeSource timeSource) {
		attachedTimeSource = timeSource;
		invalidate();
	}

	public boolean isAttachedTo(final TimeSource timeSource) {
		return attachedTimeSource == timeSource;
	}

	public void setOnClick(final Runnable onClick) {
		this.onClick = onClick;
	}

	@Override
	protected void mousePressed(final int pressedButtons) {
		super.mousePressed(pressedButtons);
		if (onClick != null) {
			onClick.run();
		}
	}
}
