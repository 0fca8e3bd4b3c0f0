package unnamed;

/**
 * Base of the widgets drawn on screen: a widget whose visibility is set through
 * setVisibilityState, which says whether it can be selected and whether a child is shown.
 */
public abstract class AbstractWidgetBase extends Target {

	protected AbstractWidgetBase() {
	}

	protected abstract boolean isSelectable();

	/**
	 * Stores the new visibility and redraws the widget.
	 */
	protected void setVisibilityState(final boolean visible) {
		applyVisible(visible);
	}

	/**
	 * Whether the given child widget is visible and has an area.
	 */
	public abstract boolean isVisibleAndSized(final Target child);
}
