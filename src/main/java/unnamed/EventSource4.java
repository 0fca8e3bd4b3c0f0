package unnamed;

/**
 * A source of timeline events (markers) that renderers snap to and draw.
 */
public interface EventSource4 {
}
