package unnamed;

/**
 * The element base the timeline elements of this package extend: the widgets' base timeline
 * element under this package's name.
 */
public abstract class BaseTimelineElement extends com.drarovan.flt.widget.core.timeline.BaseTimelineElement {
	protected BaseTimelineElement() {
	}
}
