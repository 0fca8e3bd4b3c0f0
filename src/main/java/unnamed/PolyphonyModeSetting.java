/*
 * Singleton setting whose options are every PolyphonyMode constant; applying a binding passes it
 * to the bind method of the mode it holds.
 */
package unnamed;

import com.drarovan.ramona.core.NamedBinding;

public class PolyphonyModeSetting extends BaseSetting {
   public static final PolyphonyModeSetting INSTANCE = new PolyphonyModeSetting();

   private PolyphonyModeSetting() {
      super("polyphony_mode", 980);
   }

   public PolyphonyMode[] getValues() {
      return PolyphonyMode.values();
   }

   /**
    * The binding's value must be a PolyphonyMode, or the cast throws ClassCastException.
    */
   @Override
   protected void apply(ActionBinding binding) {
      ((PolyphonyMode)binding.getValue()).bind(binding);
   }

   @Override
   public NamedBinding[] getOptions() {
      return this.getValues();
   }
}
