package unnamed;

import com.drarovan.ramona.core.NamedBinding;

/**
 * The setting whose options are the plug-in sandbox modes, as the plug-in management preferences
 * offer them.
 */
public class SandboxModes extends BaseSetting {
   public static final SandboxModes INSTANCE = new SandboxModes();

   private SandboxModes() {
      super("sandbox_mode", 40400);
   }

   public SandboxMode[] getValues() {
      return SandboxMode.values();
   }

   @Override
   protected void apply(ActionBinding binding) {
      ((SandboxMode)binding.getValue()).bind(binding);
   }

   @Override
   public NamedBinding[] getOptions() {
      return this.getValues();
   }
}
