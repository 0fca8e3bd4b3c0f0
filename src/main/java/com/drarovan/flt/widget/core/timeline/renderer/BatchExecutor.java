package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.IntRectangle;
import com.drarovan.flt.widget.core.timeline.ValueQuantizer;
import com.drarovan.graphics.GraphicsContext;

import unnamed.CursorControl;
import unnamed.InputState;
import unnamed.MuteableItem;
import unnamed.Target;
import com.drarovan.base.geom.Transform;
import com.drarovan.base.geom.Bounds;

/**
 * Renders each item at a fixed offset and with a fixed width, both given at construction.
 */
public class BatchExecutor extends TimeOffsetRenderer {

   /**
    * Offset returned for every item.
    */
   protected final long offset;
   /**
    * Width returned for every item, whatever its content.
    */
   protected final int width;

   public BatchExecutor(GraphicsContext renderer, Target timeline, ValueQuantizer laneSpec,
      InputState laneState, Bounds bounds, long offset, int width) {
      super(renderer, timeline, laneSpec, laneState, bounds);
      this.offset = offset;
      this.width = width;
   }

   @Override
   protected double zeroOffset(Object note, double noteStartX, CursorControl clip, MuteableItem shape) {
      return offset;
   }

   @Override
   protected double measureWidth(Object note, double dimension) {
      return width;
   }

}
