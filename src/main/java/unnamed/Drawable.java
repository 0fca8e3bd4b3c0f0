package unnamed;

/**
 * Marks a view that draws its own content (the timeline section views); it adds no member of its
 * own: the drawing goes through the widget base.
 */
public interface Drawable {
}
