/*
 * An empty interface that only extends ItemRef, adding no members.
 */
package unnamed;

public interface ClipSourceMarker
    extends ItemRef
{
}
