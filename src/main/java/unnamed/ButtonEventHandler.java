package unnamed;

/**
 * Marker subtype of EventHandler that adds no members.
 */
public interface ButtonEventHandler extends EventHandler {}
