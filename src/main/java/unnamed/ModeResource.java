/*
 * Marker type: a Res subtype that declares no members of its own.
 */
package unnamed;

import com.drarovan.ramona.core.Res;

public interface ModeResource extends Res {
}
