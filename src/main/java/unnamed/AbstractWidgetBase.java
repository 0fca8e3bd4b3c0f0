package unnamed;

/**
 * Base of the widgets drawn on screen: a widget whose visibility is set through
 * setVisibilityState, which says whether it can be selected and whether a child is shown.
 */
public abstract class AbstractWidgetBase extends Widget {

	/** Whether a hidden child that has an area still counts as shown (isVisibleAndSized). */
	protected boolean includeHidden;

	protected AbstractWidgetBase() {
	}

	public void setIncludeHidden(final boolean includeHidden) {
		this.includeHidden = includeHidden;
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

	/** Marks the widget, and the ones it is inside, to be drawn again. */
	public void repaint() {
		invalidate();
	}

	/** A shown or hidden widget changes the layout of the widget it is in. */
	public void onVisibilityChanged() {
		invalidateLayout();
	}
}
