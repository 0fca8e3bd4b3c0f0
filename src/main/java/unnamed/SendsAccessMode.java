/*
 * Three sends access modes, each carrying a numeric value returned by getLength and a name, with a
 * label and order shared by all of them, plus one ActionBinding that can be set once.
 */
package unnamed;

import com.drarovan.ramona.core.NamedBinding;

public enum SendsAccessMode implements NamedBinding {
   NO_SENDS(0, "no_sends"),
   DEVICE_SENDS_WITHOUT_EFFECT_CHAINS(1, "device_sends_without_effect_chains"),
   DEVICE_SENDS_WITH_EFFECT_CHAINS(2, "device_sends_with_effect_chains");

   private final int value;
   private final String ident;
   private ActionBinding binding;

   private SendsAccessMode(int ordinal, String s) {
      assert s != null && !s.isEmpty();

      this.value = ordinal;
      this.ident = s;
   }

   @Override
   public int getLength() {
      return this.value;
   }

   @Override
   public String getName() {
      return this.ident;
   }

   @Override
   public int getOrder() {
      return 4136;
   }

   @Override
   public String getLabel() {
      return "float_core.sends_access_mode";
   }

   @Override
   public ActionBinding getDefinition() {
      return this.binding;
   }

   /**
    * With assertions on, a null binding or a second call fails; since each constant exists once,
    * the binding is shared process-wide, and getDefinition returns null until this runs.
    */
   public void setEffectChain(ActionBinding effectChain) {
      assert null != effectChain;

      assert null == this.binding;

      this.binding = effectChain;
   }
}
