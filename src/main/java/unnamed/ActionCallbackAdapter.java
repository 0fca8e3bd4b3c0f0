/*
 * Forwards a BlinkingLight's activation to its host's enter, and its deactivation to the host's
 * exit.
 */
package unnamed;

class ActionCallbackAdapter extends BlinkingLight {
   final ActionHost owner;

   ActionCallbackAdapter(ActionHost host) {
      this.owner = host;
   }

   @Override
   protected void onActivate() {
      this.owner.enter();
   }

   @Override
   protected void onDeactivate() {
      this.owner.exit();
   }
}
