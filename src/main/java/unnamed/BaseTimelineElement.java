package unnamed;

/**
 * The element base the timeline elements of this package extend: the widgets' base timeline
 * element under this package's name.
 */
public abstract class BaseTimelineElement extends com.drarovan.flt.widget.core.timeline.BaseTimelineElement {
	protected BaseTimelineElement() {
	}

	/**
	 * Called when the selection shown by the element has changed; the plain element keeps nothing
	 * that follows it.
	 */
	protected void onSelectionChanged() {
	}
}
