package unnamed;

import com.drarovan.extension.controller.api.HardwareActionBindable;

/**
 * Listener that receives a single result object.
 */
public interface ResultListener extends BaseListener {

   void onResult(Touchable object);

   /** What the control's touch begin is bound to, or null. */
   HardwareActionBindable getBeginTouchTarget();

   /** What the control's touch end is bound to, or null. */
   HardwareActionBindable getEndTouchTarget();
}
