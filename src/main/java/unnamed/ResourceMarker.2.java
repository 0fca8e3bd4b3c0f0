/*
 * Marker interface; it extends Res and declares no members of its own.
 */
package unnamed;

import com.drarovan.ramona.core.Res;

public interface ResourceMarker extends Res
{
}
