package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * The selection behaviour that handles device slots where a colour target hands them on
 * (SceneColorTarget.getTargetFor): a change concerns it when it is a change of a device slot.
 * Shared singleton; obtain it through getInstance.
 */
public class SlotColorTarget extends AbstractSelectionBehavior {

   private static final SlotColorTarget INSTANCE = new SlotColorTarget();

   public static SlotColorTarget getInstance() {
      return INSTANCE;
   }

   private SlotColorTarget() {
   }

   @Override
   public boolean matchesChange(final ModelChange modelChange, final ModelObject modelObject) {
      return modelObject instanceof DeviceSlot2;
   }
}
