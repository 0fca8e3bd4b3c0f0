/*
 * Marker interface; it extends RootType and declares no members of its own.
 */
package unnamed;

public interface RootMarker extends RootType
{

}
