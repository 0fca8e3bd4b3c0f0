/*
 * Binds an absolute hardware control to a bindable target through a ranged binding, passing the
 * control and target up to AbstractControlBinding and answering its createHardwareBinding request
 * with a range binding.
 */
package unnamed;

import com.drarovan.extension.controller.api.AbsoluteHardwarControlBindable;
import com.drarovan.extension.controller.api.AbsoluteHardwareControl;
import com.drarovan.extension.controller.api.AbsoluteHardwareControlBinding;
import com.drarovan.extension.controller.api.HardwareBinding;

public class AbsoluteRangeBinding extends AbstractControlBinding {
   /**
    * Both bounds are private and never reassigned in this class, so every binding it creates spans
    * 0.0 to 1.0.
    */
   private double rangeMin = (double)0.0F;
   private double rangeMax = (double)1.0F;

   public AbsoluteRangeBinding(AbsoluteHardwareControl control, AbsoluteHardwarControlBindable bindable) {
      super(control, bindable);
   }

   protected AbsoluteHardwareControlBinding createRangeBinding() {
      return ((AbsoluteHardwareControl)this.getControl()).addBindingWithRange((AbsoluteHardwarControlBindable)this.getBindable(), this.rangeMin, this.rangeMax);
   }

   protected HardwareBinding createHardwareBinding() {
      return this.createRangeBinding();
   }
}
