/*
 * Subtype of Res that declares no members of its own.
 */
package unnamed;

import com.drarovan.ramona.core.Res;

public interface ResourceMarker2 extends Res {
}
