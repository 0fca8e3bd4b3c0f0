/*
 * A slot that holds a fixed index, an active flag, and the parent object and list setting given
 * through setParent. TertiaryComparator orders these slots by the active flag first, then by
 * index.
 */
package unnamed;

import com.drarovan.ramona.core.CoreObject;

/** A per-group slot of a timeline track (index 0..15), active while an instrument lane uses its group. */
public class TertiaryChild implements TertiaryElement {
   private final int index;
   private boolean active;
   private CoreObject parent;
   /**
    * Both parent fields stay null until setParent is called.
    */
   private ListSetting parentList;

   public static TertiaryChild create(final int index) {
      return new TertiaryChild(index);
   }

   protected TertiaryChild(final int index) {
      this.index = index;
   }

   public int getIndex() {
      return this.index;
   }

   public boolean isActive() {
      return this.active;
   }

   /**
    * Changing the flag changes the first key TertiaryComparator sorts by, so a list already sorted
    * may fall out of order.
    */
   public void setActive(final boolean active) {
      this.active = active;
   }

   @Override
   public CoreObject getParent() {
      return this.parent;
   }

   @Override
   public void setParent(final ListSetting list, final CoreObject coreObject) {
      this.parentList = list;
      this.parent = coreObject;
   }

   public ListSetting getParentList() {
      return this.parentList;
   }
}
