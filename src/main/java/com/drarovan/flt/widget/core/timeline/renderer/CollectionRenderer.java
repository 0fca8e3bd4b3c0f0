/*
 * Base for item renderers over a list of items. Drawing and hit testing only happen for valid
 * items: drawItems does nothing when the clip is null or not valid, and both hit tests return
 * false for a null or invalid item instead of delegating. It also provides position helpers that
 * add a Grid's offset to, or subtract its length from, positions computed by the superclass. A
 * zoom-scaled handle size and a typed accessor that returns the model as the timeline widget
 * complete it.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.Viewport;
import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget;
import com.drarovan.flt.widget.core.timeline.ValueQuantizer;
import com.drarovan.graphics.GraphicsContext;

import java.util.List;

import unnamed.Cursor2;
import unnamed.CursorControl;
import unnamed.Grid;
import unnamed.ItemGroup;
import unnamed.MuteableItem;
import unnamed.PaintLayer;
import unnamed.ParameterType;
import unnamed.PathConnector;
import unnamed.Target;
import unnamed.InputState;
import unnamed.TimeRange;

public abstract class CollectionRenderer extends ItemRenderer<CursorControl> {
   /**
    * The list reference passed to the constructor, stored without copying.
    */
   protected final List items;

   public CollectionRenderer(GraphicsContext graphics, AbstractTimelineWidget widget, ValueQuantizer quantizer, InputState range, Viewport viewport, long position, int index, List items) {
      super(graphics, widget, quantizer, range, viewport, position, index);
      this.items = items;
   }

   @Override
   public void drawItems(PaintLayer layer, Grid clip, ItemGroup group, Cursor2 cursor, double x, double y, double width, double height, double start, double end, double top, double bottom, int index, boolean selected, boolean hovered, boolean pressed, boolean muted, boolean dragged, boolean focused) {
      // A null or invalid clip draws nothing. The null check comes first so isValid is never
      // called on null.
      if(clip != null && clip.isValid()) {
         super.drawItems(layer, clip, group, cursor, x, y, width, height, start, end, top, bottom, index, selected, hovered, pressed, muted, dragged, focused);
      }

   }

   @Override
   public boolean hitTestPoint(CursorControl item, CursorControl other, PathConnector connector, double position, double start, double end, double top, double bottom, int index, DoublePoint point) {
      // The && short-circuits, so a null item yields false without calling isValid.
      return item != null && item.isValid()?super.hitTestPoint(item, other, connector, position, start, end, top, bottom, index, point):false;
   }

   @Override
   public boolean hitTestRect(CursorControl item, CursorControl other, PathConnector connector, double position, double start, double end, int index, DoubleRectangle rect) {
      return item != null && item.isValid()?super.hitTestRect(item, other, connector, position, start, end, index, rect):false;
   }

   protected double positionOf(Grid clip, double start, double end) {
      // Shifts the superclass base position by the clip's offset: a base of 100 with an offset of
      // -20 gives 80.
      return this.basePosition(start, end) + clip.getOffset();
   }

   protected double positionOf(Grid clip, double position, double start, double end) {
      // Delegates to the five-argument positionOf with the flag false, then subtracts the clip
      // length: 300 with a length of 50 gives 250.
      return this.positionOf(clip, position, start, end, false) - clip.getLength();
   }

   public int getHandleSize() {
      // Ten units scaled by zoom, then truncated toward zero: a zoom of 1.5 gives 15 and a zoom of
      // 0.95 gives 9.
      return (int)(10.0D * this.getZoom());
   }

   @Override
   protected double zeroOffset(Object item, double position, CursorControl control, MuteableItem data) {
      return super.zeroOffset(item, position, control, data);
   }

   @Override
   protected double measureWidth(Object item, double position) {
      double width = super.measureWidth(item, position);
      // The cast is unconditional, so any item that is not a Grid throws ClassCastException.
      Grid clip = (Grid)item;
      ParameterType type = clip.getParameterType();
      if (type == ParameterType.RAW) {
         return width;
      } else {
         return width;
      }
   }

   public AbstractTimelineWidget getLaneModel() {
      // The model is the timeline widget the renderer was built with.
      return (AbstractTimelineWidget)super.getModel();
   }

   @Override
   public Target getModel() {
      // getLaneModel reads super.getModel rather than getModel, which keeps this override from
      // calling itself.
      return this.getLaneModel();
   }
}
