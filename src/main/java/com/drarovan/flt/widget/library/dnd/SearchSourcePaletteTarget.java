/*
 * Drop target for a search source. A drop is handled by asking the insertion point's palette for
 * its drop target, passing this target. Formatting comes from the search source.
 */
package com.drarovan.flt.widget.library.dnd;

import unnamed.BooleanFlagBase;
import unnamed.Checks;
import unnamed.DropOperation;
import unnamed.Formatter;
import unnamed.ModifierState;
import unnamed.SearchSource;

public class SearchSourcePaletteTarget extends BooleanFlagBase implements SearchSourceDropTarget {

   private final SearchSource host;

   public SearchSourcePaletteTarget(final SearchSource host) {
      this.host = host;
      // Checked only when assertions are enabled, and after the field has been assigned.
      assert Checks.isTrue(host != null);
   }

   public SearchSource getHost() {
      return host;
   }

   /**
    * The palette makes the choice. A point with a null palette throws NullPointerException here.
    */
   @Override
   public DropOperation dispatchDrop(final SearchSourcePaletteInsertionPoint insertionPoint, final ModifierState state) {
      return insertionPoint.getPalette().getDropTarget(this, insertionPoint, state);
   }

   @Override
   public Formatter getFormatter() {
      return host.getFormatter();
   }

}
