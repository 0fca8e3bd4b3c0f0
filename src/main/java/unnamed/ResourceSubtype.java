/*
 * Marker subtype of ResourceMarker3 that declares no members of its own.
 */
package unnamed;

public abstract interface ResourceSubtype extends ResourceMarker3
{
}
