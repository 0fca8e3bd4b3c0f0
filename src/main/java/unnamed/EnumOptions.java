package unnamed;

import com.drarovan.ramona.core.NamedBinding;

/**
 * Singleton setting whose constants are the note latch modes (EnumValue), keyed "note_latch_mode"
 * with id 926, as the modes give their type.
 */
public class EnumOptions extends BaseSetting {

   public EnumValue[] getValues() {
      return EnumValue.values();
   }

   @Override
   protected void applyTo(final ActionBinding actionBinding) {
      ((EnumValue)actionBinding.getConstant()).setBinding(actionBinding);
   }

   @Override
   public NamedBinding[] getOptions() {
      return this.getValues();
   }

   private EnumOptions() {
      super("note_latch_mode", 926);
   }

   public static final EnumOptions INSTANCE = new EnumOptions();
}
