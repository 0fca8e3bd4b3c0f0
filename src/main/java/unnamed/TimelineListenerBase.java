package unnamed;

/**
 * Root of the timeline listener types. It has no members; TimelineListener2 adds the callbacks.
 */
public interface TimelineListenerBase
{
}
