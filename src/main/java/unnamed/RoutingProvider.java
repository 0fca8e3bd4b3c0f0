/*
 * Exposes a resource's output routing as an integer property and its input and monitor routing as
 * boolean parameters.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanValueParameter;
import com.drarovan.ramona.core.IntegerProperty;
import com.drarovan.ramona.core.Res;

public interface RoutingProvider extends Res {
   IntegerProperty getOutputRouting();

   BooleanValueParameter getInputRouting();

   BooleanValueParameter getMonitorRouting();
}
