package unnamed;

/**
 * Root of the event sink types. It has no members; TimelineEventSink builds on it.
 */
public interface SinkBase
{
}
