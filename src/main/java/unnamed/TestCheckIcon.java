/*
 * A test status icon: an SvgView child whose picture follows the inherited running, selected and
 * passed flags. create builds the item, runs init and finishInit, then asserts it is valid. init
 * makes the SvgView, picks the first picture and adds it as a child. Each of the three onXChanged
 * overrides calls updateIcon, so a setter that really changes a flag also swaps the picture. The
 * highlight, hover and enable methods pass straight through to the inherited item flags.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanValueParameter;

public class TestCheckIcon extends AbstractTestCheckState implements TestCheckIconApi, ItemAccess {
   private SvgView icon;
   /** Whether the test has been run (the descriptor's has_been_run field, id 8489). */
   boolean hasBeenRun;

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
      this.icon.setIconColor((TrackItemRef)ClipItemRef.DEFAULT);
      // No flag has been set yet at this point, so the first picture is test_pending.svg.
      this.updateIcon();
      this.addChild(this.icon);
   }

   private void updateIcon() {
      // Running outranks the rest; selected and passed matter only when the item is not running.
      // Example: running false, selected true and passed false give test_failed.svg, and passed
      // true would give test_passed.svg.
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

   // The selected, running and passed flags as bindable values, for the views that bind them.

   public BooleanValueParameter getSelectedIcon() {
      // Returns a new parameter object on each call, as selectedProperty does.
      return this.selectedProperty();
   }

   public BooleanValueParameter getRunningIcon() {
      return this.runningProperty();
   }

   public BooleanValueParameter getPassedIcon() {
      return this.passedProperty();
   }

   // The highlighted, hovered and enabled states are the item flags 7600, 7601 and 7602.

   public boolean isHighlighted() {
      return this.isFlag7600();
   }

   public void setHighlighted(boolean highlighted) {
      this.setFlag7600(highlighted);
   }

   public boolean isHovered() {
      return this.isFlag7601();
   }

   public void addHighlightedListener(ParameterValue listener) {
      this.addFlag7600Source(listener);
   }

   public void removeHighlightedListener(ParameterValue listener) {
      this.removeFlag7600Source(listener);
   }

   public void addHoveredListener(ParameterValue listener) {
      this.addFlag7601Source(listener);
   }

   public void removeHoveredListener(ParameterValue listener) {
      this.removeFlag7601Source(listener);
   }

   public void addEnabledListener(ParameterValue listener) {
      this.addFlag7602Source(listener);
   }

   public void removeEnabledListener(ParameterValue listener) {
      this.removeFlag7602Source(listener);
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
