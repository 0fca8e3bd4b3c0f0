/*
 * Named binding that offers a status view, a settable position, a selection parameter, a model and
 * change listeners.
 */
package unnamed;

import com.drarovan.ramona.core.ResParameter;

public interface TrackSessionBinding extends Named3 {
   ControlSurfaceNode getStatusView();

   StateHolder3 getPosition();

   ResParameter getSelection();

   void setPosition(StateHolder3 position);

   void addListener(ParameterValue listener);

   void removeListener(ParameterValue listener);

   DeviceMappingListener getModel();
}
