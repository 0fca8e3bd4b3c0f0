package com.drarovan.flt.document.core.iface;

import unnamed.Action;
import unnamed.ResourceBinding2;

public interface EditCommandTarget {
   /**
    * Setters replace an existing listener, while add methods append another one.
    */
   void setValueListener(Action p0);

   /**
    * Sets the listener registered under the given name.
    */
   void setNamedValueListener(String p0, Action p1);

   /**
    * Adds a listener under the given name and keeps any existing ones.
    */
   void addNamedValueListener(String p0, Action p1);

   void clearSelection();

   void selectAll();

   void toggleActive();

   /**
    * Sets an absolute index, while addIndex applies a relative step.
    */
   void setIndex(int p0);

   void addIndex(int p0);

   void setTarget(ResourceBinding2 p0);

}
