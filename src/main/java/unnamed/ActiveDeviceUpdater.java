/*
 * Keeps the active state of devices that have a sub chain in step. create runs initialization,
 * completion and a validity check, and updateDeviceStates then pushes one shared state to all such
 * devices.
 */
package unnamed;


public class ActiveDeviceUpdater extends DeviceUpdaterBase implements ActiveStateSource {
   private static final SelectionBehavior[] DEVICES = new SelectionBehavior[]{
      ActiveStateBehavior.instance()
   };

   public static ActiveDeviceUpdater create() {
      ActiveDeviceUpdater updater = new ActiveDeviceUpdater();
      updater.initialize();
      updater.completeInitialization();

      assert AssertUtil.check(updater.isValid());

      return updater;
   }

   protected ActiveDeviceUpdater() {
   }

   protected final void initialize() {
      super.initializeUpdater();
      this.setUpUpdater();
   }

   public SelectionBehavior[] getSelectionBehaviors() {
      return DEVICES;
   }

   protected void updateDeviceStates() {
      // every device with a sub chain gets the same state
      boolean anyNeedsDisable = this.getItems().stream().anyMatch(this::needsDisable);
      this.getItems().forEach((device) -> {
         if (device.getChain().getSubChain() != null) {
            device.getActiveState().set(!anyNeedsDisable);
         }

      });
   }

   private boolean needsDisable(DeviceSlot device) {
      return device.getChain().getSubChain() == null ? false : !device.getActiveState().get();
   }

   public AbstractSelectionBehavior[] getBehaviors() {
      return this.getSelectionBehaviors();
   }
}
