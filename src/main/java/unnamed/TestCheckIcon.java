package unnamed;

/**
 * Status icon chosen from the running, selected and passed flags.
 */
public class TestCheckIcon extends AbstractTestCheckState implements TestCheckIconApi, ItemAccess {
   private SvgView icon;

   public static TestCheckIcon create() {
      TestCheckIcon checkIcon = new TestCheckIcon();
      checkIcon.init();
      checkIcon.finishInit();
      assert Assertions4.verify(checkIcon.isValid());

      return checkIcon;
   }

   protected TestCheckIcon() {
   }

   protected final void init() {
      super.initWidget();
      initState();
      this.icon = SvgView.create();
      // The icon path must be set before the view is added, so updateIcon runs first.
      this.icon.setIconColor((TrackItemRef)ClipItemRef.DEFAULT);
      this.updateIcon();
      this.addChild(this.icon);
   }

   /**
    * Running wins over everything, then selected picks passed or failed; an unselected icon shows
    * pending whatever passed holds.
    */
   private void updateIcon() {
      if (this.running) {
         this.icon.setIconPath("test/test_running.svg");
      } else if (this.selected) {
         if (this.passed) {
            this.icon.setIconPath("test/test_passed.svg");
         } else {
            this.icon.setIconPath("test/test_failed.svg");
         }
      } else {
         this.icon.setIconPath("test/test_pending.svg");
      }

   }

   @Override
   protected void onRunningChanged(boolean oldValue) {
      super.onRunningChanged(oldValue);
      this.updateIcon();
   }

   @Override
   protected void onSelectedChanged(boolean oldValue) {
      super.onSelectedChanged(oldValue);
      this.updateIcon();
   }

   @Override
   protected void onPassedChanged(boolean oldValue) {
      super.onPassedChanged(oldValue);
      this.updateIcon();
   }
}
