package unnamed;

import com.drarovan.extension.controller.api.HardwareBinding;

/**
 * Ties a hardware control to the target it drives; the subclass creates the hardware binding.
 */
public abstract class AbstractControlBinding {
   private final Object control;
   private final Object bindable;

   protected AbstractControlBinding(Object control, Object bindable) {
      this.control = control;
      this.bindable = bindable;
   }

   public Object getControl() {
      return this.control;
   }

   public Object getBindable() {
      return this.bindable;
   }

   protected abstract HardwareBinding createHardwareBinding();
}
