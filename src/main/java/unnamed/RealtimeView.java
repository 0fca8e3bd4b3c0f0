/*
 * An empty extension of MarkerInterface that declares no members of its own.
 */
package unnamed;

public interface RealtimeView extends MarkerInterface {
}
