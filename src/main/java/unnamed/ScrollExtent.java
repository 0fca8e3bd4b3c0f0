package unnamed;

/**
 * The extent a timeline scrolls over, as a timeline editor makes it (TimelineWidgetBase
 * .createScrollModel) and hands it to its scroll model. No member is called through this type.
 */
public interface ScrollExtent {
}
