/*
 * Marker interface combining ModelInterface and ViewBase; it adds no members.
 */
package unnamed;

public interface CursorFollowAware extends ModelInterface, ViewBase
{
}
