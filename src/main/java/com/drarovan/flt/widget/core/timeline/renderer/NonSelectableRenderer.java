package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.IntRectangle;
import com.drarovan.flt.widget.core.timeline.ValueQuantizer;
import com.drarovan.graphics.GraphicsContext;

import unnamed.InputState;
import unnamed.Target;
import unnamed.ViewModel;
import com.drarovan.base.geom.Rectangle;

/**
 * Base for renderers whose items can never be selected.
 */
public abstract class NonSelectableRenderer extends TimelineClipRenderer {

   public NonSelectableRenderer(GraphicsContext renderer, Target timeline, ValueQuantizer laneSpec,
      ViewModel laneState, Rectangle bounds) {
      super(renderer, timeline, laneSpec, laneState, bounds);
   }

   @Override
   public boolean isSelectable() {
      return false;
   }
}
