package unnamed;

/**
 * An item of a lane: the content it holds.
 */
public interface LaneItem {
    Object getContent();
}
