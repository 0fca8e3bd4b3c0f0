/*
 * Marker interface that adds no members of its own to ItemRef.
 */
package unnamed;

public interface ColorSource2 extends ItemRef
{
}
