/*
 * A drop action that, when performed, inserts the owner's items into the owner's chain at the
 * index the chain-list insertion point reports, passing false and the completion along.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.clipboard.device.ChainListInsertionPoint;

class ChainListInsertionAction extends DropAction implements InsertionAction {
   final ChainListInsertionPoint insertionPoint;
   final DeviceClipboardTarget owner;

   ChainListInsertionAction(DeviceClipboardTarget owner, PluginSlot slot, InsertionPoint2 point, int index, ChainListInsertionPoint insertionPoint) {
      super(slot, point, index);
      this.owner = owner;
      this.insertionPoint = insertionPoint;
   }

   protected void perform(Completion completion) {
      this.owner.chain.insertItems(this.owner.items, this.insertionPoint.getInsertionIndex(), false, completion);
   }

   /**
    * The cast throws ClassCastException unless the action passed in is a Completion.
    */
   @Override
   protected void perform(Action action) {
      this.perform((Completion)action);
   }
}
