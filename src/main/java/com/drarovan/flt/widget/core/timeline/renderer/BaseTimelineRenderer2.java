package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.DoubleRectangle;

import unnamed.ClipData;
import unnamed.Cursor2;
import unnamed.CursorControl;
import unnamed.DragPoint;
import unnamed.PathConnector;
import unnamed.RendererBase;

/**
 * Holds the last value hit at a point, with its bounds and the zoom used to compute them.
 */
public abstract class BaseTimelineRenderer2 extends RendererBase {
   protected Object value;
   private DoublePoint point;
   /**
    * NaN marks that no zoom has been recorded yet; NaN compares unequal to every zoom, including
    * itself.
    */
   protected double zoom = Double.NaN;
   protected DoubleRectangle bounds;
   private DragPoint binding;
   private boolean enabled;

   public BaseTimelineRenderer2(final BoxRenderer timeline, final DoublePoint point,
      final DragPoint binding) {
      super(timeline);
      this.point = point;
      this.binding = binding;
   }

   public DoublePoint getPoint() {
      return point;
   }

   public DragPoint getBinding() {
      return binding;
   }

   public final Object getValue() {
      return value;
   }

   /**
    * The element found under the point, as {@link #getValue}.
    */
   public Object getHitElement() {
      return value;
   }

   /**
    * The element found under the point, as {@link #getValue}.
    */
   public Object getTarget() {
      return value;
   }

   public boolean isEnabled() {
      return enabled;
   }

   public void setEnabled(final boolean enabled) {
      this.enabled = enabled;
   }

   public double getZoom() {
      return zoom;
   }

   public DoubleRectangle getBounds() {
      return bounds;
   }

   /**
    * Takes in a clip the renderer reports during a run, with its lane block, row, cursor,
    * positions, index and flags: the base holds the lane block as the element hit; a renderer that
    * works its value out of the clip overrides this.
    */
   public void setClip(final ClipData clip, final CursorControl laneBlock, final PathConnector row,
      final Cursor2 cursor, final double x, final double start, final double offset, final double contentStart,
      final double contentEnd, final int index, final boolean flag1, final boolean flag2, final boolean flag3,
      final boolean flag4, final boolean flag5, final boolean flag6, final double value1, final double value2) {
      value = laneBlock;
   }

}
