/*
 * A list of palette items, each built from a search source, that supports moving, replacing and
 * dropping sources at an index. moveItem and getDropTarget share one rule: a source already in the
 * list, aimed at its own slot or the slot just after it, stays where it is. Each insertion or
 * removal calls attachToSource, which registers this list on the provider's preferences when none
 * is set, and reloadItems rebuilds the items from the provider's entries.
 */
package unnamed;

import com.drarovan.controlsurface.prefs.BasePreferenceObject;
import com.drarovan.controlsurface.prefs.FloatPreferences;
import com.drarovan.flt.widget.library.dnd.SearchSourcePaletteInsertionPoint;
import com.drarovan.flt.widget.library.dnd.SearchSourcePaletteTarget;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class PaletteItemList extends ItemListModel implements PaletteDropTarget {
   private PaletteItemProvider source;

   /**
    * Runs initialize before completeCreation, then asserts that the list reports itself created.
    */
   public static PaletteItemList create() {
      PaletteItemList list = new PaletteItemList();
      list.initialize();
      list.completeCreation();

      assert FloatPreferences.isRamonaCodeGenEnabled(list.isCreated());

      return list;
   }

   protected PaletteItemList() {
   }

   protected final void initialize() {
      this.initItems();
   }

   /**
    * The index is counted before the source's own removal. Example: with [A, B, C], moving A to 2
    * removes A to leave [B, C], lowers the target to 1 because A sat before it, and inserts to
    * give [B, A, C].
    */
   public void moveItem(SearchSource searchSource, int index, boolean replace) {
      int currentIndex = this.indexOf(searchSource);
      int targetIndex = index;
      if (currentIndex >= 0) {
         if (currentIndex == index || index == currentIndex + 1) {
            return;
         }

         this.remove(this.getItem(currentIndex), true);
         if (currentIndex < index) {
            targetIndex = index - 1;
         }
      }

      // With an out-of-range target the replace is reported and skipped, but the insert still
      // happens.
      if (replace) {
         if (targetIndex >= 0 && targetIndex < this.getItemCount()) {
            this.remove(this.getItem(targetIndex), true);
         } else {
            assert Checks.report("Cannot replace item due to invalid index");
         }
      }

      // Out-of-range targets are reported and clamped to 0 or to the item count.
      if (targetIndex < 0) {
         assert Checks.report("Invalid insert index");

         targetIndex = 0;
      } else if (targetIndex > this.getItemCount()) {
         assert Checks.report("Invalid insert index");

         targetIndex = this.getItemCount();
      }

      this.insert(PaletteItem.fromSource(searchSource), targetIndex);
   }

   public DropAction getDropTarget(SearchSourcePaletteTarget target, SearchSourcePaletteInsertionPoint point, ModifierState modifiers) {
      SearchSource searchSource = target.getHost();
      boolean dropOnto = point.shouldDropOnto();
      int insertIndex = point.getInsertIndex();
      int currentIndex = this.indexOf(searchSource);
      if (currentIndex >= 0) {
         if (currentIndex == insertIndex || insertIndex == currentIndex + 1) {
            return new IgnoredDropAction(target, point);
         }

         // Dropping a source already in the list onto an item becomes a move: without copy mode
         // the index steps one past the target, so a source at 2 dropped onto item 4 is inserted
         // at 5.
         if (dropOnto) {
            if (!point.getCopyMode()) {
               ++insertIndex;
            }

            dropOnto = false;
         }
      } else if (this.getItemCount() >= 12 && !dropOnto) {
         // a palette with 12 or more items only takes new sources dropped onto an existing item
         dropOnto = true;
      }

      // The rebuilt point carries the possibly adjusted index and flag and is handed to the action
      // twice, with 0 as its fourth argument.
      SearchSourcePaletteInsertionPoint newPoint = new SearchSourcePaletteInsertionPoint(this, insertIndex, dropOnto, true);
      return new PaletteDropAction(this, target, newPoint, 0, searchSource, newPoint);
   }

   /**
    * Linear scan with Objects.equals, so a null source matches an item whose source is null;
    * returns -1 when nothing matches.
    */
   public int indexOf(SearchSource searchSource) {
      for(int i = 0; i < this.getItemCount(); ++i) {
         if (Objects.equals(searchSource, this.getItem(i).getSource())) {
            return i;
         }
      }

      return -1;
   }

   /**
    * Asserts a non-null source and that no source was set before, so it is meant to be called
    * once.
    */
   public void setSource(PaletteItemProvider source) {
      assert Checks.check(source != null);

      assert Checks.check(this.source == null);

      this.source = source;
   }

   /**
    * Matches by identity, unlike indexOf, and removes only the first match; an absent source
    * changes nothing.
    */
   public void removeItem(SearchSource searchSource) {
      this.getItems().stream().filter((item) -> {
         return item.getSource() == searchSource;
      }).findFirst().ifPresent((item) -> {
         this.remove(item, true);
      });
   }

   /**
    * The palette drop's name for removeItem: the holder's search source leaves the list. Its only
    * caller passes true, the flag removeItem always removes with.
    */
   public void detach(SearchSourceHolder holder, boolean flag) {
      this.removeItem(holder.getSearchSource());
   }

   @Override
   public void itemInserted(PaletteItem item, int index) {
      super.itemInserted(item, index);
      this.attachToSource();
   }

   @Override
   protected void itemRemoved(PaletteItem item, int index, boolean flag) {
      super.itemRemoved(item, index, flag);
      this.attachToSource();
   }

   /**
    * Sets the list only when the preferences have none, then asserts they hold this list, so a
    * different list already registered trips the assertion.
    */
   private void attachToSource() {
      if (this.source != null) {
         BasePreferenceObject preferences = this.source.getPreferences();
         if (preferences != null) {
            if (preferences.getItemList() == null) {
               preferences.setItemList(this);
            }

            assert Checks.check(preferences.getItemList() == this);
         }
      }

   }

   /**
    * With no source or no entries the current items stay; otherwise they are cleared and rebuilt
    * in entry order.
    */
   public void reloadItems() {
      if (this.source != null) {
         List entries = this.source.getEntries();
         if (!entries.isEmpty()) {
            this.clear();
            Iterator iterator = entries.iterator();

            while(iterator.hasNext()) {
               PaletteEntry entry = (PaletteEntry)iterator.next();
               this.add(PaletteItem.fromEntry(entry));
            }

         }
      }
   }
}
