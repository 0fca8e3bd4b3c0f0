/*
 * Marker interface that adds nothing to EventBase; it declares no members.
 */
package unnamed;

public interface EventHook extends EventBase {

}
