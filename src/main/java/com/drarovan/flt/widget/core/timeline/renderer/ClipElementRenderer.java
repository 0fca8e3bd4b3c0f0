/*
 * Adapts a TimelineClipRenderer to the ClipRenderListener callbacks. Layout and render callbacks
 * both funnel into setClip, which records the clip, row model, lane index and content width.
 * setClip then asks the wrapped renderer whether the clip changed, and only in that case
 * recomputes value, zoom and bounds and repaints. Range, refresh, flag, phase and segment calls
 * pass straight through to the wrapped renderer, and finish clears its state through refresh.
 * Every forwarding method casts getRenderer() to TimelineClipRenderer, so the renderer given at
 * construction must be one.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.DoublePoint;

import unnamed.BoundedValue;
import unnamed.ClipData;
import unnamed.ClipRenderListener;
import unnamed.Cursor2;
import unnamed.CursorControl;
import unnamed.DragPoint;
import unnamed.ExpressionLane;
import unnamed.Grid;
import unnamed.NestedConnector;
import unnamed.PathConnector;
import unnamed.SecondaryClipData;

public class ClipElementRenderer extends BaseTimelineRenderer2 implements ClipRenderListener<BoundedValue, ExpressionLane, Cursor2, SecondaryClipData, Grid, NestedConnector> {

   /**
    * Replaced by each setClip call; null until the first one.
    */
   protected PathConnector rowModel;
   /**
    * The clip's model data from the last setClip; getClipContent reads it.
    */
   protected ClipData clipData;
   private int laneIndex;
   /**
    * Content span of the last clip; contentStart 2.0 and contentEnd 5.5 give 3.5.
    */
   private double clipWidth;

   /**
    * The clip renderer passed here is the object all later casts of getRenderer() expect.
    */
   public ClipElementRenderer(final TimelineClipRenderer clipRenderer, DoublePoint width, DragPoint revDoubleValueMapper) {
      super(clipRenderer, width, revDoubleValueMapper);
   }

   @Override
   public void setRange(final double vpLeftAbs, final double vpLeftRel, final int newWidth, final int vpWidth) {
      ((TimelineClipRenderer) getRenderer()).setRange(
         vpLeftAbs, vpLeftRel, newWidth,
         vpWidth);
   }

   /**
    * Clears the wrapped renderer's cached state; finish also lands here.
    */
   @Override
   public void refresh() {
      ((TimelineClipRenderer) getRenderer()).clearState();
   }

   @Override
   public void setClip(final ClipData modelData, final CursorControl laneBlock, final PathConnector rowModel, final Cursor2 overlap,
      final double posXAbs, final double clipStartRel, final double offsetX, final double contentStart, final double contentEnd,
      final int index, final boolean selected, final boolean activePoly, final boolean muted, final boolean ghosted,
      final boolean hover, final boolean lead, final double selXDelta, final double selWidthDelta) {
      this.clipData = modelData;
      this.rowModel = rowModel;
      this.laneIndex = index;
      this.clipWidth = contentEnd - contentStart;
      final TimelineClipRenderer clipRenderer = (TimelineClipRenderer) getRenderer();
      // The clip position relative to the offset: posXAbs 100 and offsetX 20 give 80, and with
      // contentStart 5 the clip's left edge passed on is 85.
      final double posX = posXAbs - offsetX;
      // The overlap range is open in both directions, from -Double.MAX_VALUE to Double.MAX_VALUE.
      final double overlapStart = -Double.MAX_VALUE;
      final double overlapEnd = Double.MAX_VALUE;
      // the content is passed twice on purpose, as both arguments of the update
      final boolean reset = clipRenderer.updateClip(laneBlock, laneBlock, rowModel, posX + contentStart,
         contentStart,
         this.clipWidth, overlapStart, overlapEnd, index, getBounds());
      // Value, zoom and bounds are recomputed and a repaint requested only when updateClip reports
      // a change, so unchanged clips cost no redraw.
      if (reset) {
         // A null lane block leaves value null.
         value = laneBlock != null ? laneBlock.getValue(index, lead) : null;
         // Zoom holds the same left edge that was passed to updateClip, so bounds and update agree
         // on position.
         zoom = posX + contentStart;
         bounds = clipRenderer.computeRect(laneBlock, rowModel, index, zoom,
            contentStart, this.clipWidth);
         repaint();
      }
   }

   @Override
   public void onLayoutEvent(final BoundedValue modelData, final ExpressionLane laneBlock, final PathConnector rowModel,
      final Cursor2 overlap, final double posXAbs, final double clipStartRel, final double modStartRel, final double offsetX,
      final double leftTimelineX, final double leftBoundX, final double rightBoundX, final double rowY, final int index,
      final boolean selected, final boolean activePoly, final boolean muted, final boolean ghosted, final boolean hover,
      final boolean lead) {
      // A layout event without a lane block changes no state and triggers no repaint.
      if (laneBlock == null) {
         return;
      }
      // The model data must be a ClipData and the lane block a CursorControl, or these casts
      // throw.
      setClip((ClipData) modelData, (CursorControl) laneBlock, rowModel, overlap, posXAbs,
         clipStartRel, modStartRel, offsetX, leftTimelineX,
         index, selected, activePoly, muted, ghosted, hover, lead, rightBoundX, rowY);
   }

   @Override
   public void renderClip(final SecondaryClipData clipBlieb, final Grid laneBlock, final NestedConnector nested, final Cursor2 overlap,
      final double posXAbs, final double clipStartRel, final double modStartRel, final double offsetX,
      final double leftTimelineX, final double leftBoundX, final double rightBoundX, final double rowY, final int index,
      final boolean selected, final boolean activePoly, final boolean muted, final boolean ghosted, final boolean hover,
      final boolean lead) {
      // Same guard as for layout events: nothing happens without a grid.
      if (laneBlock == null) {
         return;
      }
      // Secondary clip data, grid and nested connector take the same setClip path as layout
      // events.
      setClip(clipBlieb, laneBlock, nested, overlap, posXAbs,
         clipStartRel, modStartRel, offsetX, leftTimelineX,
         index, selected, activePoly, muted, ghosted, hover, lead, rightBoundX, rowY);
   }

   public PathConnector getRowModel() {
      return rowModel;
   }

   public CursorControl getClipContent() {
      // Null before the first setClip, and null whenever the stored clip data is.
      return clipData != null ? clipData.getContent() : null;
   }

   // The wrapped clip renderer's flags and segments: this wrapper paints for it.
   @Override
   public boolean isAlwaysActive() {
      return ((TimelineClipRenderer) getRenderer()).isAlwaysActive();
   }

   @Override
   public boolean isMuted() {
      return ((TimelineClipRenderer) getRenderer()).isMuted();
   }

   @Override
   public boolean isSolo() {
      return ((TimelineClipRenderer) getRenderer()).isSolo();
   }

   @Override
   public boolean isSplit() {
      return ((TimelineClipRenderer) getRenderer()).isSplit();
   }

   @Override
   public boolean hasSecondary() {
      return ((TimelineClipRenderer) getRenderer()).hasSecondary();
   }

   @Override
   public double getStartPhase() {
      return ((TimelineClipRenderer) getRenderer()).getStartPhase();
   }

   @Override
   public double getEndPhase() {
      return ((TimelineClipRenderer) getRenderer()).getEndPhase();
   }

   @Override
   public boolean isDisabled() {
      return ((TimelineClipRenderer) getRenderer()).isDisabled();
   }

   @Override
   public boolean canRepeat() {
      return ((TimelineClipRenderer) getRenderer()).canRepeat();
   }

   @Override
   public void beginSegment(final Object segment, final Object bounds) {
      ((TimelineClipRenderer) getRenderer()).beginSegment(segment, bounds);
   }

   @Override
   public void endSegment() {
      ((TimelineClipRenderer) getRenderer()).endSegment();
   }

   @Override
   public void finish() {
      // Finishing a pass only clears the wrapped renderer's state.
      refresh();
   }
}
