/*
 * Base for insertion points whose visitor type is SearchSourceDropTarget.
 */
package com.drarovan.flt.widget.library.dnd;

import unnamed.InsertionPoint2;

public abstract class SearchSourceInsertionPoint extends InsertionPoint2 {

   @Override
   public Class getVisitorType() {
      return SearchSourceDropTarget.class;
   }

}
