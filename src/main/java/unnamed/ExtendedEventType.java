/*
 * Marker extending EventType that adds no members of its own.
 */
package unnamed;

public interface ExtendedEventType extends EventType {}
