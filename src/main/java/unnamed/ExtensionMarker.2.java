/*
 * Marker interface; it extends ExtensionType and declares no members of its own.
 */
package unnamed;

public interface ExtensionMarker extends ExtensionType
{

}
