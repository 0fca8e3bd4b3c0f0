package unnamed;

/**
 * The host a lane renderer is made for: the item renderers take it at construction beside the
 * widget and its viewport; no member of it is called yet.
 */
public interface TimelineHost {
}
