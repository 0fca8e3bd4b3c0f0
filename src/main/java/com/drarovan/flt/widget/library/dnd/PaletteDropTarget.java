/*
 * Palette drop target built from a search source holder. It hands the holder's search source to
 * the superclass and its own formatter lookups to the holder. It creates drop operations that
 * detach the holder from its palette.
 */
package com.drarovan.flt.widget.library.dnd;

import unnamed.DropOperation;
import unnamed.Formatter;
import unnamed.ModifierState;
import unnamed.SearchSourceHolder;

public class PaletteDropTarget extends SearchSourcePaletteTarget {

   final SearchSourceHolder source;

   public PaletteDropTarget(final SearchSourceHolder source) {
      super(source.getSearchSource());
      this.source = source;
   }

   @Override
   public Formatter getFormatter() {
      return source.getFormatter();
   }

   /**
    * This target serves as both the operation's owner and its slot, and the index is always 0.
    */
   public DropOperation createDropOperation(final RemoveSearchSourceFromPaletteInsertionPoint point,
      final ModifierState state) {
      return new PaletteDropOperation(this, this, point, 0);
   }

}
