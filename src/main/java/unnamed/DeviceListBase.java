package unnamed;

import com.drarovan.flt.document.core.master.device.DeviceItem;
import com.drarovan.ramona.core.ModelObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Base of a list of devices (a device chain's, {@link ChainDeviceList}): it holds the devices in
 * order, belongs to an owner that hears when the list is added to it, removed from it or changed,
 * and has a target its changes go to. Inserting or removing a device is a change of the list's
 * children; a subclass reacts in the child and relation hooks after calling them.
 */
public abstract class DeviceListBase extends ModelObject {
   private final List<DeviceItem> items = new ArrayList<>();
   private SelectionBehavior owner;
   private Object target;

   protected DeviceListBase() {
   }

   /** The first step of a create method: the model object's own set-up. */
   protected void initializeBase() {
      super.initialize();
   }

   /** The last step of a create method. */
   protected void completeInitialization() {
      finishInit();
   }

   /** The owner the list belongs to, or null while it belongs to none. */
   @Override
   public SelectionBehavior getOwner() {
      return owner;
   }

   /** Moves the list to the owner: the old owner hears of the removal, the new one of the addition. */
   public void setOwner(final SelectionBehavior owner) {
      if (owner == this.owner) {
         return;
      }
      if (this.owner != null) {
         onRemoved();
      }
      this.owner = owner;
      if (owner != null) {
         onAdded();
      }
   }

   /** The target the list's changes go to. */
   public Object getTarget() {
      return target;
   }

   public void setTarget(final Object target) {
      this.target = target;
   }

   /** The devices, in order. */
   public List getItems() {
      return Collections.unmodifiableList(items);
   }

   public void insert(final DeviceItem item, final int index) {
      items.add(index, item);
      childAdded((ModelObject) item, index);
   }

   public void remove(final DeviceItem item) {
      final int index = items.indexOf(item);
      if (index >= 0) {
         items.remove(index);
         childRemoved((ModelObject) item, index);
      }
   }

   /** Runs the update at the end of the current event; false when it cannot be scheduled. */
   protected boolean scheduleUpdate(final Runnable update) {
      return tryRunAtEndOfEvent(update);
   }

   public void childAdded(final ModelObject child, final int index) {
      childrenChanged();
   }

   protected void childRemoved(final ModelObject child, final int index) {
      childrenChanged();
   }

   protected void childrenChanged() {
      onChanged();
   }

   protected void relationAdded(final ModelObject source, final Relationship relationship, final ModelObject target) {
      onChanged();
   }

   protected void relationRemoved(final ModelObject source, final Relationship relationship, final ModelObject target) {
      onChanged();
   }

   /** The list has been added to its owner. */
   protected abstract void onAdded();

   /** The list has been removed from its owner. */
   protected abstract void onRemoved();

   /** The list's devices have changed. */
   protected abstract void onChanged();
}
