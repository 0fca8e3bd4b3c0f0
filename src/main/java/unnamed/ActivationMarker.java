/*
 * Marker type that declares no members beyond what Activatable already declares.
 */
package unnamed;

public interface ActivationMarker
extends Activatable
{
}
