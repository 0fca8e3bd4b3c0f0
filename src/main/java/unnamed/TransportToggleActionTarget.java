/*
 * Defines the singleton action-target type for transport toggling; it adds only the
 * ActionTargetBase defaults, uses TransportToggleState for its state and reports the targets
 * category.
 */
package unnamed;

import java.util.List;

public class TransportToggleActionTarget extends ActionTargetBase {

   // #ID = 4194 Category = targets

   public static final TransportToggleActionTarget INSTANCE = new TransportToggleActionTarget();

   private TransportToggleActionTarget() {
      super("transport_toggle_action_target", 4194);
   }

   /**
    * Lets subclasses reuse this setup under their own name and id.
    */
   protected TransportToggleActionTarget(String name, int id) {
      super(name, id);
   }

   @Override
   public void initDefaults() {
      addChildren(ActionTargetBase.defaults);
   }

   @Override
   protected void addChildren(List list) {
      super.addChildren(list);
   }

   @Override
   public void reset() {
      super.reset();
   }

   @Override
   public Class getStateClass() {
      return TransportToggleState.class;
   }

   @Override
   public String getCategory() {
      return "targets";
   }
}
