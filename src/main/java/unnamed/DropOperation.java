package unnamed;

/**
 * The insertion a drop target makes for a drop at an insertion point: made by the slot dropped on,
 * for the point and the index there, and applied when the drop is performed.
 */
public abstract class DropOperation implements InsertionAction {
   protected final PluginSlot slot;
   protected final InsertionPoint2 point;
   protected final int index;

   protected DropOperation(final PluginSlot slot, final InsertionPoint2 point, final int index) {
      this.slot = slot;
      this.point = point;
      this.index = index;
   }

   /**
    * Performs the drop; the action carries what the drop works with.
    */
   protected abstract void apply(Action action);
}
