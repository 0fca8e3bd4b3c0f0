/*
 * Marker interface that declares nothing beyond what Res already requires.
 */
package unnamed;

import com.drarovan.ramona.core.Res;

public interface RoutingResource extends Res {
}
