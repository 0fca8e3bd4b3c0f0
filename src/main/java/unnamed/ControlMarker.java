package unnamed;

/**
 * Common supertype of ListenableSource; declares no members of its own.
 */
public interface ControlMarker {
}
