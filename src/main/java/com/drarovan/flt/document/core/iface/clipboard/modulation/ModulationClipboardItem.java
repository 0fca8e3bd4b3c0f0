package com.drarovan.flt.document.core.iface.clipboard.modulation;

import com.drarovan.flt.document.core.iface.clipboard.parameter.ValueAtomInsertionPoint;
import unnamed.ModifierState;
import unnamed.PasteOperation;

public interface ModulationClipboardItem {
   /** The paste of the item onto a value atom, or null where the item offers none there. */
   PasteOperation createPasteOperation(ValueAtomInsertionPoint insertionPoint, ModifierState modifierState);

   /** The paste of the item onto a modulation source, or null where the item offers none there. */
   PasteOperation createPasteOperation(ModulationSourceInsertionPoint insertionPoint, ModifierState modifierState);
}
