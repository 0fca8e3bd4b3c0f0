/*
 * Marker interface that adds no members of its own to ClippableBase.
 */
package unnamed;

public interface Clippable2 extends ClippableBase
{
}
