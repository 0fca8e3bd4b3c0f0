package unnamed;

/**
 * Base type that {@link EventHook}, {@link EventSource3}, {@link PanelEventMarker} extend; it declares no members of its own.
 */
public interface EventBase {
}
