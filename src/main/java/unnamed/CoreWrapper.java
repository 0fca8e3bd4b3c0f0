/*
 * Wraps a clip launcher target in an ObjectWrapper, handing it straight to the superclass.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ClipLauncherTarget;
import com.drarovan.ramona.core.ObjectWrapper;

public class CoreWrapper extends ObjectWrapper {
   public CoreWrapper(ClipLauncherTarget target) {
      super(target);
   }
}
