package unnamed;

/**
 * Source model. Held and passed on by ClipTimelineWidget, which call no members on it.
 */
public interface SourceModel {
}
