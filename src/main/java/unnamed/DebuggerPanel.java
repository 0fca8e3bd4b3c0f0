package unnamed;

/**
 * Base of the debugger panels: holds the selected widget and the pick mode (clicking in the
 * interface selects the widget under the mouse), and lays its content out whenever its bounds
 * are set.
 */
public abstract class DebuggerPanel extends BaseItem {
	private final SettableBoolean pickMode = new SettableBoolean(false);
	protected Target selectedWidget;

	protected DebuggerPanel() {
	}

	/**
	 * Puts the panel in its starting state: nothing selected, pick mode off.
	 */
	protected void initPanel() {
		this.selectedWidget = null;
		this.pickMode.set(false);
	}

	private WidgetDebuggerSettings settings;

	/**
	 * Takes the settings the panel's columns follow.
	 */
	protected void applySettings(final WidgetDebuggerSettings settings) {
		this.settings = settings;
	}

	public WidgetDebuggerSettings getSettings() {
		return settings;
	}

	/**
	 * Ties a column's shown property and its setting both ways.
	 */
	protected void bindToSetting(final KeyHandle shown, final KeyHandle setting) {
		bindBidirectional(shown, setting);
	}

	/** The styles the panel is drawn with: those of its theme. */
	public WidgetStyleSheet getStyle() {
		return new WidgetStyleSheet(getProvider().getDefaultTheme());
	}

	public KeyHandle pickProperty() {
		return pickMode;
	}

	public boolean isPickMode() {
		return pickMode.get();
	}

	public Target getSelectedWidget() {
		return selectedWidget;
	}

	public void setSelectedWidget(final ItemRef component) {
		this.selectedWidget = (Target) component;
	}

	@Override
	public void setBounds(final int x, final int y, final int width, final int height) {
		super.setBounds(x, y, width, height);
		layoutContent();
	}

	/**
	 * Places the panel's content in its bounds.
	 */
	protected abstract void layoutContent();
}
