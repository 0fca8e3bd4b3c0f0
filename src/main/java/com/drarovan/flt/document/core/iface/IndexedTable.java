package com.drarovan.flt.document.core.iface;

import com.drarovan.ramona.core.ModelObject;

import unnamed.ExtendedSubscriber;
import unnamed.Parent;

/**
 * Interface for anything that can be addressed by an index.
 */
public interface IndexedTable {

   /**
    * Return the parent: the model object the table sits in.
    */
   ModelObject getParent();

   /**
    * Return the node the table hangs under in the document tree.
    */
   Parent getParentNode();

   /**
    * Return the size of the table, that is the total number of elements.
    */
   int size();

   /**
    * Return the element located at the given index.
    */
   Container getEntryAt(int index);

   /**
    * Return the index entry of a given element in the table.
    */
   ExtendedSubscriber getEntryIndex(Container subscr);

}
