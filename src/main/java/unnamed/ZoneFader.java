/*
 * Fader whose label shows the current value as formatted by FadeLabels. The create method runs
 * initFader, then setupFader, then finishInit, and then asserts that the state is valid.
 */
package unnamed;

public class ZoneFader extends AbstractFader implements ItemListener {

   protected ZoneFader() {}

   public static ZoneFader create() {
      ZoneFader ret = new ZoneFader();
      ret.initialize();
      ret.finishInit();

      assert Assertions7.isValid(ret.getState());

      return ret;
   }

   protected final void initialize() {
      super.initFader();
      this.setupFader();
   }

   @Override
   protected void updateLabel() {
      this.setLabel(FadeLabels.format(this.getValue()));
   }

}
