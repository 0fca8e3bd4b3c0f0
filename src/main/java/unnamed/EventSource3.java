/*
 * Marker interface that adds no members of its own to EventBase.
 */
package unnamed;

public interface EventSource3 extends EventBase
{
}
