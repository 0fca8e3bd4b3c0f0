/*
 * A marker interface adding nothing to EventSource4.
 */
package unnamed;

public interface Notifiable2 extends EventSource4
{
}
