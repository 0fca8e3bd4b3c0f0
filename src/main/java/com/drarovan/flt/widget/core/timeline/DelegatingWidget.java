/*
 * Wraps a TimelineWidget2, refusing any drop and forwarding every content request to it unchanged.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.ContentRequest;
import unnamed.Target;
import unnamed.WidgetDelegateBase;

class DelegatingWidget extends WidgetDelegateBase {

   final TimelineWidget2 target;

   DelegatingWidget(final TimelineWidget2 target) {
      super();
      this.target = target;
   }

   @Override
   public boolean acceptsDrop() {
      return false;
   }

   @Override
   public Target createContent(final ContentRequest contentRequest) {
      return this.target.createContent(contentRequest);
   }
}
