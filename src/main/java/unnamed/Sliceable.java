/*
 * Marker interface that adds no members of its own to SliceableBase.
 */
package unnamed;

public interface Sliceable extends SliceableBase
{
}
