/*
 * Drop operation that, when applied, detaches its owner's source from the palette that source
 * currently belongs to. The action given to apply is cast to Envelope, and its contents are not
 * read.
 */
package com.drarovan.flt.widget.library.dnd;

import unnamed.Action;
import unnamed.Checks;
import unnamed.DropOperation;
import unnamed.Envelope;
import unnamed.InsertionPoint2;
import unnamed.PaletteItemList;
import unnamed.PluginSlot;

class PaletteDropOperation extends DropOperation {
   /**
    * Supplies the source whose palette is looked up when the drop is applied.
    */
   final PaletteDropTarget owner;

   PaletteDropOperation(final PaletteDropTarget owner, final PluginSlot slot,
      final InsertionPoint2 point, final int index) {
      super(slot, point, index);
      this.owner = owner;
   }

   /**
    * The assertion flags a missing palette during testing. The if-check keeps the drop from
    * throwing when assertions are off. The source is always detached with the flag set to true.
    */
   protected void applyDrop(final Envelope newEnv) {
      final PaletteItemList handler = owner.source.getPalette();
      assert Checks.isTrue(handler != null);
      if (handler != null) {
         handler.detach(owner.source, true);
      }
   }

   /**
    * Throws ClassCastException if the action is not an Envelope.
    */
   @Override
   protected void apply(final Action action) {
      applyDrop((Envelope) action);
   }
}
