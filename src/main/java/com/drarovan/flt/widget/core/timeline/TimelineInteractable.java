/*
 * A timeline element that can be selected as a single item. By default its selection holds just
 * its item, or is empty when the item is null, and the geometry factory turns that selection into
 * a selection shape. By default it rejects point hits but accepts hover everywhere.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.Res;

import java.util.Collection;
import java.util.Collections;

import unnamed.ClipEditWidget;
import unnamed.SelectionState;
import unnamed.TimeSelection;

public interface TimelineInteractable
{
   public ClipEditWidget getGeometryFactory();

   public TimeSelection getNodeFactory();

   public default Collection getSelection()
   {
      final Res document_item = getItem();

      if ( document_item != null ) {
         return Collections.singletonList(document_item);
      }

      return Collections.EMPTY_LIST;
   }

   public default SelectionState createSelectionShape()
   {
      return getGeometryFactory().createShape(getSelection());
   }

   public Res getItem();

   public default boolean acceptsPoint(final double x, final double y)
   {
      return false;
   }

   public default boolean acceptsHover(final double x, final double y)
   {
      return true;
   }
}
