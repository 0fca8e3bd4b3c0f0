/*
 * Adds nothing to Res; it only gives Res objects this type.
 */
package unnamed;

import com.drarovan.ramona.core.Res;

public interface TrackResource
extends Res {
}
