/*
 * Takes edit commands. Callers can register action listeners, either unnamed or under a name, and
 * clear or select everything. They can also toggle the active state, set or step an index, and
 * bind a target.
 */
package com.drarovan.flt.document.core.iface;

import unnamed.Action;
import unnamed.ResourceBinding2;

public interface EditCommandTarget {
   void setValueListener(Action listener);

   void setNamedValueListener(String name, Action listener);

   void addNamedValueListener(String name, Action listener);

   void clearSelection();

   void selectAll();

   void toggleActive();

   void setIndex(int index);

   void addIndex(int step);

   void setTarget(ResourceBinding2 target);

}
