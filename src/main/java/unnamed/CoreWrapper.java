package unnamed;

import com.drarovan.flt.document.core.iface.ClipLauncherTarget;

/**
 * Wraps a clip launcher target as a model object.
 */
public class CoreWrapper extends ObjectWrapper {
   public CoreWrapper(ClipLauncherTarget target) {
      super(target);
   }
}
