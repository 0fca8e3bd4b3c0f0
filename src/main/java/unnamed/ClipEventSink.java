package unnamed;

/**
 * Marker interface; it only takes on EventSink.
 */
public interface ClipEventSink extends EventSink
{
}
