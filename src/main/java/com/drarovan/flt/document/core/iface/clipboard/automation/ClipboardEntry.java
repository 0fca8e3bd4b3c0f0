package com.drarovan.flt.document.core.iface.clipboard.automation;

import com.drarovan.ramona.core.Copyable;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import unnamed.ItemFactory;
import unnamed.ItemFamily;

/**
 * An item the clipboard holds: its family and meta type, and the copies it is taken as.
 */
public interface ClipboardEntry {
   ItemFamily getFamily();

   ItemFactory getMeta();

   Res copy();

   ModelObject duplicate();

   Copyable copyView();
}
