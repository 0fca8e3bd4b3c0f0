package unnamed;

/**
 * Told when a scroll model scrolls (TimelineWidgetBase registers one on its scroll model). No
 * member is called through this type.
 */
public interface ScrollChangeListener {
}
