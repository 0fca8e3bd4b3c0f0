/*
 * Turns a Boolean into a widget. True yields an empty BaseItem; false yields a TimelineWidget2
 * bound to the owner lane's mute slot, this document's cursor and the owner lane's model.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.flt.document.core.iface.TrackGroup2;

import unnamed.BaseItem;
import unnamed.Target;
import unnamed.WidgetFactory6;

class BooleanWidgetFactory implements WidgetFactory6 {

   final TrackGroup2 document;
   final LaneContext owner;

   BooleanWidgetFactory(final LaneContext owner, final TrackGroup2 document) {
      this.owner = owner;
      this.document = document;
   }

   public Target createBoolWidget(final Boolean b) {
      if (b) {
         return BaseItem.empty();
      }
      return TimelineWidget2.create(owner.document.getGridSpec().getMute(), document.getCursor(), owner.document.laneModel);
   }

   @Override
   public Target createWidget(final Object o) {
      // The argument is cast and then unboxed, so a non-Boolean throws ClassCastException and null
      // throws NullPointerException.
      return this.createBoolWidget((Boolean) o);
   }
}
