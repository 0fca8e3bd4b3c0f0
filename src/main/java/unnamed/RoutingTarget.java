/*
 * Parameter group exposing three boolean targets, active and routed state, and registration of
 * change listeners.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanValueParameter;

public interface RoutingTarget extends ParameterGroup {
   boolean isActive();

   BooleanValueParameter getPrimaryTarget();

   BooleanValueParameter getSecondaryTarget();

   boolean isRouted();

   BooleanValueParameter getDefaultTarget();

   void addChangeListener(ParameterValue listener);

   void removeChangeListener(ParameterValue listener);
}
