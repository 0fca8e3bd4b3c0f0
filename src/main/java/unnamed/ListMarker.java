/*
 * Marker interface; it extends ListType and declares no members of its own.
 */
package unnamed;

public interface ListMarker extends ListType
{

}
