/*
 * An empty subtype of RealtimeView that adds no members of its own.
 */
package unnamed;

public interface RealtimeContext extends RealtimeView {
}
