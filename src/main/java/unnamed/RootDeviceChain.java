/*
 * Top-level device chain. Instances come from create, the chain accepts only chain devices that
 * fit its content kind, and it sends its primary, secondary and timed actions to the active one of
 * three fixed handlers. A change to property id 576 is treated as a device entry moving in a slot:
 * the old entry is removed and the new one added, and each invalidates the layout if the slot
 * refers to this chain. The chain also keeps the focus and selection state of its items.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class RootDeviceChain extends AbstractRackChain implements ChainRoot {
   /**
    * The order fixes the handler indices: 0 primary, 1 secondary, 2 tertiary. getActiveHandler
    * returns null for index 3 or higher.
    */
   public static ChainHandler[] DEVICES = new ChainHandler[]{PrimaryChainHandler.getInstance(), SecondaryChainHandler.getInstance(), TertiaryChainHandler.getInstance()};

   public static RootDeviceChain create() {
      RootDeviceChain chain = new RootDeviceChain();
      // initChain creates the primary slot before initDefaults resets the handler index and the
      // layout flag. The consistency check runs only when assertions are enabled.
      chain.initChain();
      chain.initDefaults();

      assert Asserts.holds(chain.checkConsistency());

      return chain;
   }

   protected RootDeviceChain() {
   }

   protected final void initChain() {
      super.initDeviceContainer();
      initRackChainFields();
   }

   @Override
   public ChainHandler[] getHandlers() {
      return DEVICES;
   }

   public DeviceList getDeviceList() {
      return DeviceList.of(getChildren());
   }

   @Override
   protected boolean canContain(final ModelObject object) {
      // The base check admits only ChainDevice instances, so the cast cannot fail. The device must
      // then also be compatible with the content kind, which is null if it was never set.
      if (!super.canContain(object)) {
         return false;
      } else {
         ChainDevice child = (ChainDevice) object;
         return child.isCompatibleWith(getContentKind());
      }
   }

   public List getUuids() {
      // The device count only sizes the list; each child may add any number of UUIDs.
      List uuids = new ArrayList(getDeviceCount());

      for (ChainDevice child : (List<ChainDevice>) getChildren()) {
         child.addUuids(uuids);
      }

      return uuids;
   }

   public List getDeviceIds() {
      List deviceIds = new ArrayList(getDeviceCount());

      for (ChainDevice child : (List<ChainDevice>) getChildren()) {
         child.addDeviceIds(deviceIds);
      }

      return deviceIds;
   }

   @Override
   protected void onPropertyChanged(final PropertyDescriptor property, final ModelObject owner, final ModelObject newValue) {
      super.onPropertyChanged(property, owner, newValue);
      // The superclass runs first and invalidates the layout if the owner is one of the chain's
      // devices. For id 576, the owner is cast to DeviceSlot. The entry read from it is handled as
      // removed and newValue as added, and a null on either side is skipped.
      if (property.getId() == 576) {
         DeviceEntry devicePosition = (DeviceEntry) property.getValue(owner);
         DeviceSlot rootDevice = (DeviceSlot) owner;
         if (devicePosition != null) {
            this.deviceRemoved(devicePosition, rootDevice);
         }

         if (newValue != null) {
            this.deviceAdded((DeviceEntry) (Object) newValue, rootDevice);
         }
      }
   }

   private void deviceAdded(final DeviceEntry auxChannelMixer, final DeviceSlot rootDevice) {
      // The slot is compared by identity. Recording the entry waits for runLater, so getAddedEntry
      // still returns the earlier entry until the current event is done.
      if (rootDevice == this.primarySlot) {
         this.runLater(() ->
                 this.onDeviceAdded(auxChannelMixer)
         );
      }

      if (this.affects(rootDevice)) {
         this.invalidateLayout();
      }

   }

   /**
    * Removal only invalidates the layout; the entry recorded by onDeviceAdded stays.
    */
   private void deviceRemoved(final DeviceEntry auxChannelMixer, final DeviceSlot root) {
      if (this.affects(root)) {
         this.invalidateLayout();
      }

   }

   @Override
   public EditContext getEditContext() {
      // The owner must be a ChainHost: another type throws ClassCastException, and a null owner
      // throws NullPointerException.
      ChainHost host = (ChainHost) this.getOwnerObject();
      return host.createEditContext();
   }

   @Override
   protected void performPrimaryAction() {
      ChainHandler rackProvider = this.getActiveHandler();
      if (rackProvider != null) {
         List items = this.getChildren();
         // The primary action passes the chain itself as the container. Like the other two
         // actions, it passes NaN for both coordinates and null as the last argument.
         if (rackProvider.canPerformPrimary((Collection) items, (DeviceContainer) this)) {
            rackProvider.performPrimary(items, Double.NaN, Double.NaN, null);
         }
      }

   }

   @Override
   protected void performSecondaryAction() {
      ChainHandler rackProvider = this.getActiveHandler();
      if (rackProvider != null) {
         List items = this.getChildren();
         if (rackProvider.canPerformSecondary(items, this)) {
            rackProvider.performSecondary(items, Double.NaN, Double.NaN, null);
         }
      }

   }

   @Override
   protected void performTimedAction(final double speed, final boolean force) {
      ChainHandler rackProvider = this.getActiveHandler();
      if (rackProvider != null) {
         List items = this.getChildren();
         // Unlike the primary and secondary actions, the check here gets a null edit context
         // instead of the chain.
         if (rackProvider.canPerformTimed((Collection) items, (EditContext) null)) {
            rackProvider.performTimed(items, speed, force, Double.NaN, Double.NaN, null);
         }
      }

   }

   @Override
   public ObjectHandler[] getObjectHandlers() {
      // The same array as getHandlers, so object handlers and chain handlers are one set.
      return this.getHandlers();
   }

   /** The item of the chain that has the focus, or null when none has. */
   private Binding2 focusedItem;
   /** The items of the chain that are selected. */
   private final List selectedItems = new ArrayList();

   public Binding2 getFocusedItem() {
      return this.focusedItem;
   }

   public void setFocusedItem(final Binding2 item) {
      this.focusedItem = item;
   }

   /** Takes the focus from the focused item. */
   public void clearFocus() {
      this.focusedItem = null;
   }

   /** Gives the focus to the item when it is one of the chain's bindings, else takes it from every item. */
   public void setFocus(final com.drarovan.ramona.core.Resource item) {
      // An item that is not a binding, including null, clears the focus.
      this.focusedItem = item instanceof Binding2 ? (Binding2) item : null;
   }

   /** Makes the items the chain's selection, in their order. */
   public void select(final Collection items) {
      // The argument is copied first, so passing getSelectedItems() itself keeps its items instead
      // of clearing them before addAll.
      List copy = new ArrayList(items);
      this.selectedItems.clear();
      this.selectedItems.addAll(copy);
   }

   /** The selected items; a selection adds to and removes from this list. */
   public List getSelectedItems() {
      return this.selectedItems;
   }
}
