/*
 * Marker interface adding no members to Res; RoutingResourceHolder extends it.
 */
package unnamed;

import com.drarovan.ramona.core.Res;

public interface ResourceHolder3 extends Res {
}
