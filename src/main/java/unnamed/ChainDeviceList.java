/*
 * Tracks a list of chain and device items and tells its owner when the list is added, removed or
 * changed, but only if that owner is a DeviceOwner. Every relation or child change schedules one
 * deferred pass that gathers the item names and forwards them to the target. The updatePending
 * flag ties requestUpdate to collectDeviceNames, so a burst of changes produces a single pass.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ChainDeviceList extends DeviceListBase implements ChainDeviceSource {
   public static SelectionBehavior[] DEFAULT_DEVICES = new SelectionBehavior[]{
      ChainBehavior.instance(),
      DeviceBehavior.instance()
   };

   public static ChainDeviceList create() {
      ChainDeviceList list = new ChainDeviceList();
      list.initialize();
      list.completeInitialization();

      assert AssertUtil.check(list.isValid());

      return list;
   }

   /**
    * True from a successful schedule until the scheduled collectDeviceNames runs, so further
    * change events in between add no extra passes.
    */
   private boolean updatePending;

   protected ChainDeviceList() {
   }

   protected final void initialize() {
      super.initializeBase();
      this.setUp();
   }

   public SelectionBehavior[] getSelectionBehaviors() {
      return DEFAULT_DEVICES;
   }

   /**
    * Owners that are not DeviceOwner instances get no callback; the same check guards onRemoved
    * and onChanged.
    */
   protected void onAdded() {
      SelectionBehavior owner = this.getOwner();
      if (owner instanceof DeviceOwner) {
         ((DeviceOwner)owner).deviceListAdded(this);
      }

   }

   protected void onRemoved() {
      SelectionBehavior owner = this.getOwner();
      if (owner instanceof DeviceOwner) {
         ((DeviceOwner)owner).deviceListRemoved(this);
      }

   }

   protected void onChanged() {
      SelectionBehavior owner = this.getOwner();
      if (owner instanceof DeviceOwner) {
         ((DeviceOwner)owner).deviceListChanged(this);
      }

   }

   protected void relationAdded(ModelObject source, Relationship relationship, ModelObject target) {
      super.relationAdded(source, relationship, target);
      this.requestUpdate();
   }

   protected void relationRemoved(ModelObject source, Relationship relationship, ModelObject target) {
      super.relationRemoved(source, relationship, target);
      this.requestUpdate();
   }

   public void childAdded(ModelObject child, int index) {
      super.childAdded(child, index);
      this.requestUpdate();
   }

   protected void childRemoved(ModelObject child, int index) {
      super.childRemoved(child, index);
      this.requestUpdate();
   }

   protected void childrenChanged() {
      super.childrenChanged();
      this.requestUpdate();
   }

   private void collectDeviceNames() {
      List names = new ArrayList();
      Iterator iterator = this.getItems().iterator();

      while(iterator.hasNext()) {
         DeviceItem item = (DeviceItem)iterator.next();
         names.add(item.getName());
      }

      (new ForwardingAdapter(this)).forward(this.getTarget(), names);
      // Clearing the flag only after forwarding lets the next change schedule a fresh pass.
      this.updatePending = false;
   }

   private void requestUpdate() {
      // If scheduleUpdate returns false the flag stays false, so the next change event tries to
      // schedule again.
      if (!this.updatePending && this.scheduleUpdate(this::collectDeviceNames)) {
         this.updatePending = true;
      }

   }

   public AbstractSelectionBehavior[] getBehaviors() {
      return this.getSelectionBehaviors();
   }
}
