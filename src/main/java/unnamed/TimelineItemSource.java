package unnamed;

/**
 * A source of timeline items (ArrangerClipTimeline is one; TimelineSource builds on it). No member is called through it.
 */
public interface TimelineItemSource
{
}
