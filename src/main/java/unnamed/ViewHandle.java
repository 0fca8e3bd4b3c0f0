/*
 * Marker interface that adds no members to ViewHandleBase.
 */
package unnamed;

public interface ViewHandle extends ViewHandleBase
{
}
