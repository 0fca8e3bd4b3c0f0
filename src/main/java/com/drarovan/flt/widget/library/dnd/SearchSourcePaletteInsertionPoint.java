/*
 * Insertion point at an index in a palette, carrying drop-onto and copy flags. Two points match
 * only when they have the same palette instance and all three values are equal. Dispatch casts the
 * target to SearchSourceDropTarget and asks it for the drop operation, passing this point.
 */
package com.drarovan.flt.widget.library.dnd;

import unnamed.DropOperation;
import unnamed.InsertionAction;
import unnamed.InsertionPoint2;
import unnamed.ModifierState;
import unnamed.PaletteItemList;
import unnamed.PluginSlot;

public class SearchSourcePaletteInsertionPoint extends SearchSourceInsertionPoint {

   private final PaletteItemList palette;
   private final int insertIndex;
   private final boolean shouldDropOnto;
   private final boolean copyMode;

   /**
    * Defaults to inserting between items, without copying.
    */
   public SearchSourcePaletteInsertionPoint(final PaletteItemList handler, final int index) {
      this(handler, index, false, false);
   }

   public SearchSourcePaletteInsertionPoint(
      final PaletteItemList handler,
      final int index,
      final boolean shouldDropOnto,
      final boolean copyMode) {
      this.palette = handler;
      insertIndex = index;
      this.shouldDropOnto = shouldDropOnto;
      this.copyMode = copyMode;
   }

   public PaletteItemList getPalette() {
      return palette;
   }

   public int getInsertIndex() {
      return insertIndex;
   }

   @Override
   public boolean shouldDropOnto() {
      return shouldDropOnto;
   }

   public boolean getCopyMode() {
      return copyMode;
   }

   /**
    * Throws ClassCastException unless the other point is of this class. The palette is compared by
    * identity.
    */
   @Override
   protected boolean matches(final InsertionPoint2 ative) {
      final SearchSourcePaletteInsertionPoint other = (SearchSourcePaletteInsertionPoint) ative;
      return palette == other.palette && insertIndex == other.insertIndex
         && shouldDropOnto == other.shouldDropOnto && copyMode == other.copyMode;
   }

   /**
    * Throws ClassCastException when the target is not a SearchSourceDropTarget.
    */
   @Override
   protected InsertionAction dispatch(final PluginSlot target, final ModifierState state) {
      return dispatchDrop((SearchSourceDropTarget) target, state);
   }

   protected DropOperation dispatchDrop(final SearchSourceDropTarget target, final ModifierState state) {
      return target.dispatchDrop(this, state);
   }

   /**
    * Leaves out the palette and copyMode, so two points that do not match can print the same text.
    */
   @Override
   protected String describe() {
      return "insertIndex = " + insertIndex + ", shouldDropOnto = " + shouldDropOnto;
   }

}
