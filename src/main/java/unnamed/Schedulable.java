/*
 * Marker interface that adds no members of its own to SchedulableBase.
 */
package unnamed;

public interface Schedulable extends SchedulableBase
{
}
