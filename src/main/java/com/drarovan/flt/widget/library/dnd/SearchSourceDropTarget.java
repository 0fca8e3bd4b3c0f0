/*
 * Slot contract through which a palette insertion point gets the drop operation for its drop.
 */
package com.drarovan.flt.widget.library.dnd;

import unnamed.DropOperation;
import unnamed.ModifierState;
import unnamed.PluginSlot;

public interface SearchSourceDropTarget extends PluginSlot {

   DropOperation dispatchDrop(final SearchSourcePaletteInsertionPoint insertionPoint, final ModifierState state);

}
