/*
 * Marker interface that adds no members of its own to AssignableBase.
 */
package unnamed;

public interface Assignable extends AssignableBase
{
}
