/*
 * Transport button control obtained through create(), which runs init and then finishInit and
 * asserts that initialization is complete. init prepares the control before initBindings. The
 * overrides supply the transport's stop action and its playing value to the base class.
 */
package unnamed;

import com.drarovan.extension.controller.api.BooleanValue;
import com.drarovan.extension.controller.api.HardwareActionBindable;
import com.drarovan.extension.controller.api.Transport;

public class PlayStopControl extends TransportButtonControl implements TransportControl {

   public static PlayStopControl create(){
      final PlayStopControl instance= new PlayStopControl();
      instance.init();
      instance.finishInit();

      assert AssertUtil.isComplete(instance.getInitStatus());
      return instance;
   }

   protected PlayStopControl(){}

   protected final void init(){
      super.initControl();
      initBindings();
   }

   @Override
   protected HardwareActionBindable getStopAction(Transport t) {
       return t.stopAction();
   }

   @Override
   protected BooleanValue getPlayingValue(Transport t) {
       return t.isPlaying();
   }

}
