/*
 * Base for selection modes: entering installs the shared instance as state and marks the mode
 * active, exiting clears the active flag, and each resize is followed by a refresh.
 */
package unnamed;

public abstract class AbstractSelectionMode extends BaseSelectionMode implements SelectionModeListener {
   protected AbstractSelectionMode() {
   }

   protected final void resizeAndRefresh(int width, int height) {
      super.setSize(width, height);
      this.refresh();
   }

   @Override
   public void onEnter() {
      super.onEnter();
      this.setState(getInstance());
      this.setActive(true);
   }

   @Override
   public void onExit() {
      super.onExit();
      this.setActive(false);
   }
}
