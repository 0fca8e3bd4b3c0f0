package unnamed;

import com.drarovan.flt.widget.theme.WidgetTheme;
import com.drarovan.graphics.GraphicsContext;

/**
 * Base of the sampler panels: holds the sampler device the panel shows, its value grid and the
 * three observers its editors report to, the zoom and scroll of both axes that its editors bind
 * to, the theme it takes its styles from, and its content view. A panel that takes no input is
 * drawn dimmed.
 */
public abstract class SamplePanelBase extends Target {

	/** What the panel shows its content for: the track item of the panel. */
	public interface SamplePanelContext {
		Object trackItem();
	}

	protected DoubleValueObserver observer;
	protected DoubleValueObserver secondaryObserver;
	protected DoubleValueObserver tertiaryObserver;

	private SamplerDevice device;
	private ValueGrid valueGrid;
	private WidgetTheme theme;
	private Target contentView;
	private boolean initComplete;
	private double horizontalZoom = 1.0;
	private double horizontalScroll;
	private double verticalZoom = 1.0;
	private double verticalScroll;

	protected SamplePanelBase() {
	}

	/** The first step of a create method, before the panel builds its content. */
	protected void initPanel() {
		initWidget();
	}

	/** The last step of a create method: the panel is laid out with its content. */
	protected void postInit() {
		initComplete = true;
		invalidateLayout();
	}

	public boolean isInitComplete() {
		return initComplete;
	}

	/** Whether the panel has a device to show. */
	public boolean getHost() {
		return device != null;
	}

	public SamplerDevice device() {
		return device;
	}

	public void setDevice(final SamplerDevice device) {
		this.device = device;
		invalidate();
	}

	public ValueGrid getValueGrid() {
		return valueGrid;
	}

	public void setValueGrid(final ValueGrid valueGrid) {
		this.valueGrid = valueGrid;
	}

	public void setObserver(final DoubleValueObserver observer) {
		this.observer = observer;
	}

	public void setSecondaryObserver(final DoubleValueObserver observer) {
		secondaryObserver = observer;
	}

	public void setTertiaryObserver(final DoubleValueObserver observer) {
		tertiaryObserver = observer;
	}

	public KeyHandle horizontalZoom() {
		return new PropertyHandle("horizontalZoom", () -> horizontalZoom, value -> {
			horizontalZoom = ((Number) value).doubleValue();
			changed("horizontalZoom");
		});
	}

	public KeyHandle horizontalScroll() {
		return new PropertyHandle("horizontalScroll", () -> horizontalScroll, value -> {
			horizontalScroll = ((Number) value).doubleValue();
			changed("horizontalScroll");
		});
	}

	public KeyHandle verticalZoom() {
		return new PropertyHandle("verticalZoom", () -> verticalZoom, value -> {
			verticalZoom = ((Number) value).doubleValue();
			changed("verticalZoom");
		});
	}

	public KeyHandle verticalScroll() {
		return new PropertyHandle("verticalScroll", () -> verticalScroll, value -> {
			verticalScroll = ((Number) value).doubleValue();
			changed("verticalScroll");
		});
	}

	public SamplePanelContext context() {
		return this::getTrackItem;
	}

	public WidgetTheme theme() {
		return theme;
	}

	public void setTheme(final WidgetTheme theme) {
		this.theme = theme;
		invalidate();
	}

	/** Shows the given view as the panel's content, in place of the one it had. */
	public void setContentView(final Target view) {
		if (contentView != null) {
			removeChildWidget(contentView);
		}
		contentView = view;
		if (view != null) {
			addChildWidget(view);
		}
		invalidateLayout();
	}

	public Target getContentView() {
		return contentView;
	}

	/** The nearest widget around the panel that is of the given type, or null. */
	public Object findParent(final Class type) {
		return getParent(type);
	}

	public int width() {
		return getWidth();
	}

	public int height() {
		return getHeight();
	}

	/** Whether the panel takes input; one that does not is drawn dimmed. */
	protected abstract boolean isInteractive();

	@Override
	protected void paint(final GraphicsContext context) {
		super.paint(context);
		paintOverlay(context);
	}

	/** Draws over the panel's content: a dimming cover while the panel takes no input. */
	protected void paintOverlay(final GraphicsContext graphics) {
		if (!isInteractive()) {
			graphics.setColorRgba(0.0, 0.0, 0.0, 0.3);
			graphics.fillRect(0, 0, getWidth(), getHeight());
			graphics.fill();
		}
	}
}
