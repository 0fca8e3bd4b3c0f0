/*
 * Draws clip and note items on a timeline lane and answers hit tests and bounds queries for them.
 * onLayoutEvent and renderClip turn an item's timing into a pixel rectangle with computeBounds.
 * They drop items that are null, empty or outside the graphics clip, and pass the rest to
 * drawNoteOverlay or drawClipOverlay, which are empty here. drawNoteBox paints a note as a
 * bordered box with zigzag edges where the note is cut, then adds division lines and a label row
 * of markers, text and repeat bars. Event content goes through drawCache: updateCache builds it
 * for a pixel span, drawEvents paints each grid event through it, and flushCache ends it, so
 * updateCache must come first. updateClip keeps the last clip's key in clipKey until clearState or
 * finish drops it.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.Rectangle;
import com.drarovan.base.geom.Region;
import com.drarovan.flt.app.Application;
import com.drarovan.flt.document.core.iface.TimelineEditor;
import com.drarovan.controlsurface.prefs.WaveformDisplayMode;
import com.drarovan.flt.widget.core.timeline.BackgroundPainter;
import com.drarovan.flt.widget.core.timeline.TimelineUtils;
import com.drarovan.flt.widget.core.timeline.ValueQuantizer;
import com.drarovan.graphics.FillRule;
import com.drarovan.graphics.FontExtents;
import com.drarovan.graphics.FontMetrics;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.graphics.TextExtents;
import com.drarovan.graphics.TransformAware;

import java.util.function.Consumer;

import unnamed.AppearanceSettings;
import unnamed.Batch;
import unnamed.BoundedValue;
import unnamed.Checks;
import unnamed.ClipEvent;
import unnamed.ClipRef;
import unnamed.ClipRenderListener;
import unnamed.Color2;
import unnamed.Context;
import unnamed.Cursor2;
import unnamed.CursorControl;
import unnamed.FontSpec;
import unnamed.Grid;
import unnamed.HighlightStyle;
import unnamed.HitInfo;
import unnamed.LayerInfo;
import unnamed.MathUtil;
import unnamed.MathUtil2;
import unnamed.MuteableItem;
import unnamed.AbstractPlayableClip;
import unnamed.NoteSelectionActions;
import unnamed.NoteView;
import unnamed.PathConnector;
import unnamed.RangeParams;
import unnamed.Target;
import unnamed.ClipTimeMath;
import unnamed.TrackView;
import unnamed.Tristate;
import unnamed.UpdateMode;
import unnamed.WidgetContext;
import unnamed.WarpContext;
import unnamed.WarpSource;

public abstract class TimelineClipRenderer extends TimeOffsetRenderer implements ClipRenderListener<BoundedValue, AbstractPlayableClip, Cursor2, LayerInfo, Grid, TrackView> {
   /**
    * When true, drawNoteBox drops an active note's fill alpha to 0.3 and gives active boxes the
    * full fill path, and createBorderPaint always uses the darkened colour.
    */
   protected       boolean           compact;
   /**
    * Set only by updateCache; drawEvent and flushCache call it directly, so updateCache must run
    * before either.
    */
   protected       CurveRenderer     drawCache;
   /**
    * Each constructor sets this from the target's density; setNarrow can replace it. It changes
    * isVisible, resolveOffset, warp mapping in drawEvent and the CurveRenderer built in
    * updateCache.
    */
   private         boolean           narrow;
   /**
    * Argument array of the last updateClip call; null before the first call and after clearState,
    * so the next call then reports a reset.
    */
   private         Object[]          clipKey;

   /**
    * Copies the integer rectangle into a Bounds for the superclass, then marks the renderer narrow
    * when the target's density3 is below 100 units passed through scaleTime.
    */
   protected TimelineClipRenderer(GraphicsContext graphicsContext, Target bounds, ValueQuantizer valueQuantizer, WidgetContext minWidth, Rectangle bounds_) {
      super(graphicsContext, bounds, valueQuantizer, minWidth,
         new com.drarovan.base.geom.Bounds(bounds_.getX(), bounds_.getY(), bounds_.getWidth(), bounds_.getHeight()));
      this.narrow = bounds.density3() < this.scaleTime((long)100);
   }

   /**
    * Same as the other constructors, but takes the Bounds as given.
    */
   protected TimelineClipRenderer(GraphicsContext graphicsContext, Target bounds, ValueQuantizer valueQuantizer, WidgetContext settings, com.drarovan.base.geom.Bounds bounds_) {
      super(graphicsContext, bounds, valueQuantizer, settings, bounds_);
      this.narrow = bounds.density3() < this.scaleTime((long)100);
   }

   /**
    * Copies the long rectangle into a Bounds, then works out narrow as the other constructors do.
    */
   protected TimelineClipRenderer(GraphicsContext graphicsContext, Target bounds, ValueQuantizer valueQuantizer, WidgetContext settings, com.drarovan.base.geom.LongRectangle bounds_) {
      super(graphicsContext, bounds, valueQuantizer, settings,
         new com.drarovan.base.geom.Bounds(bounds_.getX(), bounds_.getY(), bounds_.getWidth(), bounds_.getHeight()));
      this.narrow = bounds.density3() < this.scaleTime((long)100);
   }

   /**
    * The target the renderer draws for, as {@link #getModel}: the widget whose view it shows.
    */
   public Target getHost() {
      return this.getModel();
   }

   /**
    * Replaces the value the constructor worked out from density; isVisible, resolveOffset,
    * drawEvent and updateCache read it later.
    */
   public void setNarrow(boolean narrow) {
      this.narrow = narrow;
   }

   public boolean isNarrow() {
      return this.narrow;
   }

   /**
    * Ignores all of its arguments.
    */
   @Override
   public void setRange(double value, double max, int offsetX, int offsetY) {
   }

   /**
    * After this call the next updateClip returns true, whatever it is given.
    */
   public void clearState() {
      this.clipKey = null;
   }

   /**
    * Takes the clip an element shows and tells whether it differs from the one taken last (a reset:
    * the element then works out its value and bounds again and repaints).
    */
   public boolean updateClip(CursorControl laneBlock, CursorControl content, PathConnector row, double x, double contentStart,
      double width, double overlapStart, double overlapEnd, int index, DoubleRectangle bounds) {
      // The doubles are boxed, so Arrays.equals compares them with Double.equals: NaN matches NaN,
      // and 0.0 and -0.0 count as different. The object arguments are compared with their own
      // equals.
      Object[] key = {laneBlock, content, row, x, contentStart, width, overlapStart, overlapEnd, index};
      // With clipKey null, Arrays.equals returns false, so the first call after clearState always
      // returns true.
      boolean reset = !java.util.Arrays.equals(key, this.clipKey);
      this.clipKey = key;
      return reset;
   }

   /**
    * Once all is painted the renderer's paint state is cleared.
    */
   @Override
   public void finish() {
      clearState();
   }

   @Override
   public void onLayoutEvent(BoundedValue pathItem, AbstractPlayableClip noteModel, PathConnector pathConnector, Cursor2 cursor, double value, double bounds, double v3, double offsetX, double offsetY, double updateMode, double color, double extra, int index, boolean isHovered, boolean v5, boolean v6, boolean v7, boolean v8, boolean v9) {
      // v3 goes in as computeBounds' shift and bounds as its length; offsetX and offsetY become
      // the start and end offsets.
      DoubleRectangle noteBounds = this.computeBounds(noteModel, pathConnector, index, value, v3, bounds, offsetX, offsetY);
      if(noteBounds != null) {
         // Checks.check runs only when assertions are enabled; in normal runs negative sizes are
         // not checked here.
         assert Checks.check(noteBounds.getWidth() >= 0.0D);

         assert Checks.check(noteBounds.getHeight() >= 0.0D);

         // Empty rectangles and those that miss the current clip are dropped before any drawing
         // call.
         if(!noteBounds.isEmpty()) {
            DoubleRectangle clipBounds = this.getGraphics().getClipBounds();
            if(!noteBounds.intersection(clipBounds).isEmpty()) {
               // pathConnector must be a NoteView or the cast throws. v6, v7, v5, isHovered and v8
               // land in the overlay's updateMode, color, isHovered, isHovered_ and v5 slots, in
               // that order.
               this.drawNoteOverlay(this.getGraphics(), noteModel, (NoteView)pathConnector, cursor, index, value, bounds, v3, offsetX, offsetY, v6, v7, v5, isHovered, v8, noteBounds);
            }
         }
      }

   }

   /**
    * Empty here, so onLayoutEvent draws nothing unless this is overridden.
    */
   protected void drawNoteOverlay(GraphicsContext graphicsContext, AbstractPlayableClip noteModel, NoteView noteView, Cursor2 cursor2, int index, double value, double bounds, double v3, double offsetX, double offsetY, boolean updateMode, boolean color, boolean isHovered, boolean isHovered_, boolean v5, DoubleRectangle rect) {
   }

   @Override
   public void renderClip(LayerInfo value, Grid grid, TrackView trackView, Cursor2 cursor2, double value_, double bounds, double v3, double offsetX, double offsetY, double updateMode, double color, double extra, int index, boolean isActive, boolean isHovered, boolean isHovered_, boolean v5, boolean v6, boolean v7) {
      // trackView must also be a PathConnector. Bounds are worked out the same way as in
      // onLayoutEvent, with v3 as the shift and bounds as the length.
      DoubleRectangle bounds_ = this.computeBounds(grid, (PathConnector) trackView, index, value_, v3, bounds, offsetX, offsetY);
      if(bounds_ != null) {
         assert Checks.check(bounds_.getWidth() >= 0.0D);

         assert Checks.check(bounds_.getHeight() >= 0.0D);

         if(!bounds_.isEmpty()) {
            GraphicsContext gc = this.getGraphics();
            if(!bounds_.intersection(gc.getClipBounds()).isEmpty()) {
               // v3 is passed before bounds, and isHovered_, v5, isHovered, isActive and v6 fill
               // the hook's isActive, isHovered, isHovered_, isHovered__ and v5 slots.
               this.drawClipOverlay(gc, value, grid, trackView, cursor2, index, value_, v3, bounds, offsetX, offsetY, updateMode, isHovered_, v5, isHovered, isActive, v6, bounds_);
            }
         }
      }

   }

   /**
    * Empty here, so renderClip draws nothing unless this is overridden.
    */
   protected void drawClipOverlay(GraphicsContext graphicsContext, LayerInfo value, Grid grid, TrackView trackView, Cursor2 cursor2, int index, double value_, double v3, double bounds, double offsetX, double offsetY, double updateMode, boolean isActive, boolean isHovered, boolean isHovered_, boolean isHovered__, boolean v5, DoubleRectangle rect) {
   }

   /**
    * Draws the lane's note mark as a triangle with its flat side at x from top to bottom and its
    * tip half the height to the right, filled or outlined in the colour.
    */
   protected void drawNoteNumberAsTriangle(GraphicsContext graphicsContext, AbstractPlayableClip lane, double x, double top, double bottom, Color2 color, boolean filled) {
      graphicsContext.setColor(color);
      graphicsContext.moveTo(x, top);
      graphicsContext.lineTo(x, bottom);
      // With x 5, top 0 and bottom 10, the tip sits at (10, 5), so the triangle is half as wide as
      // it is tall.
      graphicsContext.lineTo(x + (bottom - top) * 0.5D, (top + bottom) * 0.5D);
      graphicsContext.closePath();
      if(filled) {
         graphicsContext.fill();
      } else {
         graphicsContext.stroke();
      }
   }

   /**
    * Draws a note's velocity as a bar at the foot of its bounds, its height the velocity's share of
    * them, in the colour of the note's clip.
    */
   protected void drawVelocityBars(GraphicsContext graphicsContext, unnamed.Note note, unnamed.NoteClipContext context, Cursor2 cursor2, int index, double startPos, double endPos, double reduction, double leftEdge, double rightEdge, boolean isOverride, boolean isOverridden, boolean fillStart, boolean fillEnd, boolean dimmed, DoubleRectangle rect) {
      // The bar grows up from the bottom edge. For a 20-pixel rect where clampUnit gives 0.5, it
      // is 10 pixels tall and starts at maxY - 10.
      double height = rect.getHeight() * MathUtil2.clampUnit(note.getVelocity());
      graphicsContext.setColor(context.getClipColor());
      graphicsContext.rectangle(rect.getX(), rect.getMaxY() - height, rect.getWidth(), height);
      graphicsContext.fill();
   }

   /** Whether the note's clip shows one of its expressions rather than its velocity. */
   protected boolean isExpressionMode(unnamed.NoteClipContext context) {
      return context.isExpressionMode();
   }

   /** The index of the expression the note's clip shows for the note drawn at the index. */
   protected int expressionIndex(unnamed.NoteClipContext context, int index) {
      return context.getExpressionIndex(index);
   }

   /**
    * When not narrow, an item with source index -1 that is empty is hidden. Every other item is
    * visible exactly when resolveLength is non-zero.
    */
   protected boolean isVisible(MuteableItem muteableItem) {
      return !this.isNarrow() && muteableItem.getSourceIndex() == -1 && muteableItem.isEmpty()?false:this.resolveLength(muteableItem) != 0;
   }

   protected int resolveLength(MuteableItem muteableItem) {
      // A primary index of 0 counts as unset, and the fallback index is used instead.
      return muteableItem.getPrimaryIndex() != 0?muteableItem.getPrimaryIndex():muteableItem.getFallbackIndex();
   }

   protected int resolveOffset(MuteableItem muteableItem, int fallback) {
      // Narrow renderers use the caller's index; otherwise the item's own default offset wins.
      return this.isNarrow()?fallback:muteableItem.getDefaultOffset();
   }

   protected boolean canDrawAt(CursorControl cursorControl, PathConnector pathConnector, int index) {
      // The PathConnector is used as the MuteableItem here.
      int offset = this.resolveOffset(pathConnector, index);
      boolean result;
      // An offset of -1 skips all three source checks and allows drawing.
      if (offset == -1) {
         result = true;
      } else {
         // The checks run in order and stop at the first Tristate.No, so createSource and
         // getSource are only reached when the earlier checks did not say No. Any other answer
         // lets the next check run.
         if(cursorControl.findSource(offset) == Tristate.No) {
            return false;
         }

         if(cursorControl.createSource(offset, true, false) == Tristate.No) {
            return false;
         }

         if(cursorControl.getSource(offset) == Tristate.No) {
            return false;
         }

         result = true;
      }

      return result;
   }

   protected void drawNoteBox(GraphicsContext context, AbstractPlayableClip noteModel, NoteView noteView, double value_, double v2, double bounds, double v3, double offsetX, int index, long top, long height, boolean isActive, boolean isHovered, boolean isHovered_) {
      // x1 is the note's origin on the timeline; x2 and x2_ are the start and end of its visible
      // part. With value_ 10, bounds 2, v3 1 and offsetX 4, x1 is 8, x2 9 and x2_ 12.
      double x1 = value_ - bounds;
      double x2 = x1 + v3;
      double x2_ = x1 + offsetX;
      // A positive start offset means the note's head is cut, so the left edge is drawn as a
      // zigzag.
      boolean bRev = v3 > 0.0D;
      // When MathUtil.compare puts offsetX below the note's length, the tail is cut and the right
      // edge becomes a zigzag; offsetX 4 on a length of 6 gives true.
      boolean cutEnd = MathUtil.compare(offsetX, noteModel.getLength()) < 0;
      // Floor on the left and ceiling on the right widen the box to whole pixels, so it never
      // shrinks below its true span.
      double left = Math.floor(this.toPixel(x2));
      double right = Math.ceil(this.toPixel(x2_));
      DoubleRectangle clipBounds = new DoubleRectangle(context.getClipBounds());
      // The clip is widened by getPadding on both sides before intersecting. Where a long box is
      // cut to the visible area, its outline edges then land outside the clip and do not show.
      clipBounds.growHorizontally(this.getPadding());
      DoubleRectangle bounds_ = new DoubleRectangle(left, (double)top, right - left, (double)height);
      DoubleRectangle clippedBounds = bounds_.intersection(clipBounds);
      // Hovered notes get a fill of 0.666 and a border of 0.333. The later rules override in
      // order, so isHovered_ with isHovered ends at 0.15 even for a compact active note.
      float fillAlpha = isHovered?0.666F:1.0F;
      float borderAlpha = isHovered?0.333F:1.0F;
      if(this.compact && isActive) {
         fillAlpha = 0.3F;
      }

      if(isHovered_ && isHovered) {
         fillAlpha = 0.15F;
      }

      // When canDrawAt refuses and the note is not active, the border alpha falls to a fifth: 1.0
      // becomes 0.2, and a hovered 0.333 becomes about 0.067.
      if(!this.canDrawAt(noteModel, (PathConnector) noteView, index) && !isActive) {
         borderAlpha *= 0.2F;
      }

      HighlightStyle style = (HighlightStyle)((AppearanceSettings)this.getLayout().getAppearance()).getClipHighlight().getValue();
      Color2 fillColor = this.createFillPaint(noteModel, noteView, isHovered_, fillAlpha, style, noteModel.getVelocity());
      // The fill is first mixed with black at 0.7 (0.2 when isHovered_), then mixed back with the
      // fill at 1 - borderAlpha. With borderAlpha 1 that second step has weight 0.
      Color2 borderColor = fillColor.interpolate(Color2.BLACK, isHovered_?0.2F:0.7F).interpolate(fillColor, 1.0F - borderAlpha);
      // The zigzag step count comes from the box height and is always odd.
      int zigzagCount = this.toOddCount(bounds_.getHeight());
      // Boxes 3 pixels or less in either direction skip all detail and become a plain rectangle in
      // the border colour.
      if(!(bounds_.getWidth() <= 3.0D) && !(bounds_.getHeight() <= 3.0D)) {
         DoubleRectangle outline = clippedBounds.copy();
         // The line width is the display scale rounded; scale 2 gives 2 pixels. Insetting by half
         // of it keeps the stroke inside the box.
         double lineWidth = Math.round(context.getScale());
         outline.inset(0.5D * lineWidth);
         // The path is built before line width and colour are set and endLayer is called; the same
         // order is used for the highlight ring and the division lines.
         this.drawEdgeLines(context, outline, bRev, cutEnd, zigzagCount);
         context.setLineWidth(lineWidth);
         context.setColor(borderColor.scaleAlpha(fillAlpha));
         context.endLayer();
         // A second half-width inset moves later shapes inside the border just drawn.
         outline.inset(0.5D * lineWidth);
         Color2 highlightColor = fillColor.adjustHsv(0.0F, -0.1F, 0.1F);
         // Only active boxes at least 5 pixels wide and tall get the inner ring in the
         // adjustHsv-shifted fill colour.
         if(isActive && bounds_.getWidth() >= 5.0D && height >= 5L) {
            outline.inset(lineWidth * 0.5D);
            this.drawEdgeLines(context, outline, bRev, cutEnd, zigzagCount);
            context.setLineWidth(lineWidth);
            context.setColor(highlightColor);
            context.endLayer();
            outline.inset(lineWidth * 0.5D);
         }

         // Compact or inactive notes are filled solidly. Active non-compact notes reach the else
         // branch, where isActive holds, so strokeAlpha starts at 0.5 and halves to 0.25 when
         // shouldSkipDraw is true.
         if (this.compact || !isActive) {
            this.drawEdgeLines(context, outline, bRev, cutEnd, zigzagCount);
            // A gradient is used only when the note repeats a non-zero number of times and its
            // depth is non-zero. It runs from the velocity colour at the left to the colour for
            // applyBias(velocity, depth) at the right.
            boolean hasGradient = this.hasLoopRegion(noteModel) && noteModel.getDepth() != 0.0D;
            if(hasGradient) {
               double endValue = CursorControl.applyBias(noteModel.getVelocity(), noteModel.getDepth());
               TransformAware gradient = context.createLinearGradient(left, (double)top, right, (double)top);
               gradient.applyTo(0.0D, fillColor);
               gradient.applyTo(1.0D, this.createFillPaint(noteModel, noteView, isHovered_, fillAlpha, style, endValue));
               context.setPaint(gradient);
               context.fill();
               // The gradient is disposed right after the fill that uses it.
               gradient.dispose();
            } else {
               context.setColor(fillColor);
               context.fill();
            }
         } else {
            float strokeAlpha = isActive ?0.5F: 0.3F;
            if (this.shouldSkipDraw()) {
               strokeAlpha = (float)(strokeAlpha * 0.5);
            }
            this.drawEdgeLines(context, outline, bRev, cutEnd, zigzagCount);
            context.setColor(fillColor.interpolate(borderColor, strokeAlpha));
            context.fill();
         }

         // Vertical lines at each division inside the visible part of the note
         if(noteModel.forEachDivision((Consumer<Double>)(division -> {
            // Division positions are relative to the visible start x2. Only those between x2 and
            // x2_, as MathUtil2.inRange decides, add a line; the lines are stroked together after
            // forEachDivision returns true.
            double position = division + x2;
            if(MathUtil2.inRange(position, x2, x2_)) {
               double pixelX = this.toPixel(position);
               context.moveTo(pixelX, outline.getMinY());
               context.lineTo(pixelX, outline.getMaxY());
            }
         }))) {
            context.setColor(isActive?highlightColor.interpolate(borderColor, 0.25F):borderColor.scaleAlpha(0.25F));
            context.setLineWidth((double)Math.round(context.getScale()));
            context.endLayer();
         }

         // bRev and cutEnd go in as the label's two indent flags, so a zigzag side gets an extra
         // margin of space.
         this.drawLabelBox(context, noteModel, noteModel.getLabel(), height, isActive, bRev, cutEnd, bounds_, fillAlpha, fillColor);
      } else {
         // Tiny boxes use the full unclipped rectangle.
         context.addRectangle(bounds_);
         context.setColor(borderColor);
         context.fill();
      }

   }

   protected void drawLabelBox(GraphicsContext graphicsContext, CursorControl cursorControl, String text, long height, boolean isActive, boolean isHovered, boolean isHovered_, DoubleRectangle rect, float alpha, Color2 color2) {
      // With scale 2 the margin is 6. A rect from x 100 to 200 gives a label span of 106 to 194,
      // and 112 to 194 when the left flag is set.
      long margin = Math.round(3.0D * graphicsContext.getScale());
      double left = rect.getMinX() + (double)margin;
      double right = rect.getMaxX() - (double)margin;
      if(isHovered) {
         left += (double)margin;
      }

      if(isHovered_) {
         right -= (double)margin;
      }

      // isActive is passed as createBorderPaint's hover flag.
      Color2 labelColor = this.createBorderPaint(isActive, alpha, color2);
      // Both of these are y values: the top and bottom of the label row, inside the margin.
      long textLeft = Math.round(rect.getMinY() + (double)margin);
      long textRight = Math.round(rect.getMaxY() - (double)margin);
      boolean clippedLeft = this.isClippedLeft();
      // Each marker is drawn only while more than scaleTime(9) of room is left, and each returns
      // the new left edge, so the markers stack from left to right.
      if(right - left > (double)this.scaleTime(9L)) {
         left = this.drawArrowMarker(graphicsContext, cursorControl, left, (double)textLeft, (double)textRight, labelColor);
      }

      if(right - left > (double)this.scaleTime(9L)) {
         left = this.drawMarkers(graphicsContext, cursorControl, left, (double)textLeft, (double)textRight, labelColor, clippedLeft);
      }

      // The text never starts left of three margins from x 0 (18 pixels at margin 6), so a box
      // that begins off the left still shows its label.
      double textX = Math.max(left, (double)margin * 3.0D);
      if(clippedLeft) {
         // isClippedLeft is true here, so text is drawn unless a subclass says otherwise; drawText
         // returns where the text ends.
         textX = this.drawText(graphicsContext, text, rect, textX, rect.getMinY(), right, labelColor);
      }

      // The repeat bars are right-aligned against right and use the label row's top and bottom;
      // the returned edge is not used.
      this.drawRepeats(graphicsContext, cursorControl, textX, right, (double)textLeft, (double)textRight, labelColor);
   }

   protected boolean isClippedLeft() {
      return true;
   }

   private boolean hasLoopRegion(AbstractPlayableClip noteModel) {
      // An item counts as looping only when repeat is enabled and the count is non-zero.
      return noteModel.isRepeatEnabled() && noteModel.getRepeatCount() != 0;
   }

   protected Color2 createFillPaint(AbstractPlayableClip noteModel, NoteView noteView, boolean isHovered, float alpha, HighlightStyle highlightStyle, double value) {
      // The colour depends on the view's base colour, the clip's track and lane, the value
      // (velocity or biased velocity), alpha and highlight style.
      Color2 color = TimelineColors.colorFor(noteView.getBaseColor(), noteModel.getTrack(), noteModel.getLane(), value, alpha, highlightStyle);
      if(isHovered) {
         // Hovered here is drawNoteBox's isHovered_ flag; it mixes the colour halfway with gray.
         color = color.interpolate(Color2.GRAY, 0.5F);
      }

      return color;
   }

   // Edges marked as open are drawn as zigzag lines instead of straight ones
   protected void drawEdgeLines(GraphicsContext graphicsContext, DoubleRectangle bounds, boolean bRev, boolean zigzagEnd, int count) {
      // A cut side adds count diagonal steps down the right edge or up the left edge; sides that
      // are not cut stay straight.
      if(bRev || zigzagEnd) {
         double left = bounds.getMinX();
         double right = bounds.getMaxX();
         double top = bounds.getMinY();
         double bottom = bounds.getMaxY();
         double steps = (double)count;
         // Width equals height, so every zigzag step runs at 45 degrees. A 9-pixel outline with
         // count 3 gives 3-pixel steps.
         double stepHeight = (bottom - top) / steps;
         double stepWidth = stepHeight;
         // When the left side is cut, the path starts one step in from the left, which is where
         // the odd-count left zigzag ends; the outline thus meets itself without closePath.
         graphicsContext.moveTo(bRev?left + stepHeight:left, top);
         graphicsContext.lineTo(right, top);
         if(zigzagEnd) {
            // The right zigzag first steps inward. With count 3 the x values are right - s, right,
            // right - s, so it reaches the bottom one step inside.
            double direction = -1.0D;
            double x = right;

            for(int i = 1; i <= count; ++i) {
               x += stepWidth * direction;
               graphicsContext.lineTo(x, top + (double)i * stepHeight);
               direction *= -1.0D;
            }
         } else {
            graphicsContext.lineTo(right, bottom);
         }

         graphicsContext.lineTo(left, bottom);
         if(bRev) {
            // The left zigzag steps outward from left. With count 3 the x values are left + s,
            // left, left + s, ending at the path's start point.
            double direction = 1.0D;
            double x = left;

            for(int i = 1; i <= count; ++i) {
               x += stepWidth * direction;
               graphicsContext.lineTo(x, bottom - (double)i * stepHeight);
               direction *= -1.0D;
            }
         } else {
            graphicsContext.lineTo(left, top);
         }
      } else {
         graphicsContext.addRectangle(bounds);
      }

   }

   protected int toOddCount(double value) {
      // The value goes through scaleTime and is divided by 3, then raised to the next odd number:
      // 12 gives 4, then 5. A result of 0 becomes 1, so drawEdgeLines never divides by zero.
      int count = (int)this.scaleTime((long)value) / 3;
      if(count % 2 == 0) {
         ++count;
      }

      return count;
   }

   protected Color2 createBorderPaint(boolean isHovered, float alpha, Color2 baseColor) {
      // Outside compact mode the hover flag selects a lighter, shifted colour. Otherwise the base
      // colour is darkened with black at 0.6 and faded by alpha.
      return isHovered && !this.compact?baseColor.adjustHsv(0.0F, -0.1F, 0.2F):baseColor.interpolate(Color2.BLACK, 0.6F).scaleAlpha(alpha);
   }

   protected double drawText(GraphicsContext gc, String text, DoubleRectangle bounds, double value_, double v2, double bounds_, Color2 clr) {
      // A first test uses a guessed width of scaleTime(7) per character and needs more than
      // scaleTime(20) of room, which avoids font measuring for labels that cannot fit.
      long charWidth = this.scaleTime(7L);
      long minWidth = this.scaleTime(20L);
      double estimatedWidth = (double)(text.length() * charWidth);
      double available = bounds_ - value_;
      // value_ is the text's x, v2 the row's top and bounds_ the right limit. The guessed text
      // must overlap the rect, start at least one character before its right edge, and have more
      // than the minimum room.
      if(value_ < bounds.getMaxX() - (double)charWidth && value_ + estimatedWidth > bounds.getMinX() && available > (double)minWidth) {
         DoubleRectangle clipBounds = gc.getClipBounds();
         Target target = this.getTarget();
         FontSpec fontSpec = target.getProvider().getDefaultTheme().getFonts().getDefaultFont();
         FontMetrics fontMetrics = target.getFontMetrics().createFontMetrics(fontSpec, this.getTarget());
         FontExtents fontExtent = fontMetrics.getFontExtents2();
         TextExtents textExtent = fontMetrics.getTextExtents2(text);
         double textEnd = value_ + textExtent.getAdvanceX();
         // The measured text must overlap the graphics clip to be drawn; the measured end is
         // returned either way.
         if(value_ < clipBounds.getMaxX() && textEnd >= clipBounds.getMinX()) {
            gc.save();
            // The save, clip and restore limit the text to the smaller of the room left and its
            // advance, so a long label is cut at the right limit.
            gc.rectangle(value_, bounds.getMinY(), Math.min(available, textExtent.getAdvanceX()), bounds.getHeight());
            gc.clip();
            gc.setFontMetrics(fontMetrics);
            double spare = bounds.getHeight() - fontExtent.getHeight();
            // The baseline centres the font's height in the rect, one pixel higher. With height
            // 20, font height 14, ascent 11 and v2 100, the baseline is at 113.
            gc.drawText(value_, v2 + fontExtent.getAscent() + spare * 0.5D - 1.0D, text, clr);
            gc.restore();
         }

         return textEnd;
      } else {
         return value_;
      }
   }

   protected double drawMarkers(GraphicsContext graphicsContext, CursorControl cursorControl, double value_, double v2, double bounds, Color2 color2, boolean isHovered) {
      // value_ is the left edge and v2 and bounds are the row's top and bottom. The marker is a
      // square of at most 9 scaled units, kept two units short of the row height.
      double available = bounds - v2;
      double unit = Math.round(1.0D * graphicsContext.getScale());
      double size = Math.round(Math.min(9.0D * graphicsContext.getScale(), bounds - v2 - 2.0D * unit));
      // A marker appears only for items with steps whose progress is below 1; otherwise the left
      // edge is returned unchanged.
      if(cursorControl.hasSteps() && cursorControl.getProgress() < 1.0D) {
         if(isHovered) {
            // The dot count grows with progress, clamped to 1..5: progress 0.45 gives 1 + 2 = 3
            // dots on the diagonal.
            int dotCount = MathUtil2.clamp(1 + (int)(5.0D * cursorControl.getProgress()), 1, 5);
            Double[] dots = null;
            double inset = 0.25D;
            // Each array lists x,y pairs as fractions of the square, laid out like a die face for
            // that count.
            if(dotCount == 1) {
               dots = new Double[]{Double.valueOf(0.5D), Double.valueOf(0.5D)};
            } else if(dotCount == 2) {
               dots = new Double[]{Double.valueOf(0.2D), Double.valueOf(0.2D), Double.valueOf(0.8D), Double.valueOf(0.8D)};
            } else if(dotCount == 3) {
               dots = new Double[]{Double.valueOf(inset), Double.valueOf(inset), Double.valueOf(0.5D), Double.valueOf(0.5D), Double.valueOf(1.0D - inset), Double.valueOf(1.0D - inset)};
            } else if(dotCount == 4) {
               dots = new Double[]{Double.valueOf(0.2D), Double.valueOf(0.2D), Double.valueOf(0.8D), Double.valueOf(0.2D), Double.valueOf(0.8D), Double.valueOf(0.8D), Double.valueOf(0.2D), Double.valueOf(0.8D)};
            } else if(dotCount == 5) {
               dots = new Double[]{Double.valueOf(inset), Double.valueOf(inset), Double.valueOf(1.0D - inset), Double.valueOf(inset), Double.valueOf(1.0D - inset), Double.valueOf(1.0D - inset), Double.valueOf(inset), Double.valueOf(1.0D - inset), Double.valueOf(0.5D), Double.valueOf(0.5D)};
            } else if(dotCount == 6) {
               dots = new Double[]{Double.valueOf(inset), Double.valueOf(inset), Double.valueOf(inset), Double.valueOf(0.5D), Double.valueOf(inset), Double.valueOf(1.0D - inset), Double.valueOf(1.0D - inset), Double.valueOf(inset), Double.valueOf(1.0D - inset), Double.valueOf(0.5D), Double.valueOf(1.0D - inset), Double.valueOf(1.0D - inset)};
            }

            graphicsContext.setColor(color2);

            for(int i = 0; i < dotCount; ++i) {
               // Each dot is a 2-unit square placed at its fraction of the square and centred on
               // the row's middle.
               graphicsContext.rectangle(value_ + size * dots[i * 2].doubleValue() - unit + unit, v2 + available * 0.5D + size * (dots[i * 2 + 1].doubleValue() - 0.5D) - unit, 2.0D * unit, 2.0D * unit);
               graphicsContext.fill();
            }
         } else {
            // Without the flag, a half-alpha square stands in for the dots.
            double centerY = v2 + (bounds - v2) * 0.5D;
            graphicsContext.setColor(color2.scaleAlpha(0.5F));
            graphicsContext.rectangle(value_ + unit, centerY - size / 2.0D, size, size);
            graphicsContext.fill();
         }

         // The caller's left edge moves past the square plus three units of space.
         return value_ + size + unit * 3.0D;
      } else {
         return value_;
      }
   }

   protected double drawRepeats(GraphicsContext graphicsContext, CursorControl cursorControl, double value_, double v2, double bounds, double v3, Color2 color) {
      // value_ and v2 are the left and right limits and bounds and v3 the row's top and bottom.
      // Bars appear only when the item has a range with more than one slot.
      if (cursorControl.hasRange()) {
         int rangeIndex = cursorControl.getRangeIndex();
         int count = CursorControl.clampSlot(rangeIndex);
         if(count > 1) {
            double barHeight = v3 - bounds;
            double unit = Math.round(1.0D * graphicsContext.getScale());
            double barWidth = 3.0D * unit;
            double step = barWidth + unit;
            // Bars are 3 units wide with 1-unit gaps. At scale 1 with 4 slots, step is 4 and the
            // total is 15, so bars start at v2 - 15, - 11, - 7 and - 3, and the last ends at v2.
            double totalWidth = (double)count * step - unit;
            // If the bars do not fit between the limits, nothing is drawn and v2 is returned as
            // is.
            if (v2 - value_ > totalWidth) {
               for(int i = 0; i < count; ++i) {
                  // Slots whose bit is set in the range index are solid; the others are faded to
                  // 0.4.
                  graphicsContext.setColor(CursorControl.isBitSet(rangeIndex, i) ? color : color.scaleAlpha(0.4F));
                  graphicsContext.rectangle(v2 - totalWidth + step * (double)i, bounds, barWidth, barHeight);
                  graphicsContext.fill();
               }

               // The new right limit sits one step left of the first bar: v2 - 19 in the 4-slot
               // example.
               return v2 - totalWidth - step;
            }
         }
      }

      return v2;
   }

   protected double drawArrowMarker(GraphicsContext graphicsContext, CursorControl cursorControl, double value_, double v2, double bounds, Color2 color2) {
      UpdateMode updateMode = cursorControl.getMode();
      double unit = Math.round(1.0D * graphicsContext.getScale());
      double size = Math.round(Math.min(9.0D * graphicsContext.getScale(), bounds - v2 - 2.0D * unit));
      // Items without decoration, or in ALWAYS mode, get no marker.
      if(cursorControl.hasDecoration() && updateMode != UpdateMode.ALWAYS) {
         double centerY = v2 + (bounds - v2) * 0.5D;
         // Below 5 scaled units the shape would be too small, so a half-alpha square is drawn
         // instead.
         if(size < graphicsContext.getScale() * 5.0D) {
            graphicsContext.setColor(color2.scaleAlpha(0.5F));
            graphicsContext.rectangle(value_ + unit, centerY - size / 2.0D, size, size);
            graphicsContext.fill();
         } else {
            drawFlagShape(graphicsContext, color2, updateMode, value_ + unit, centerY - size / 2.0D, size);
         }

         // The left edge moves past the marker plus three units.
         return value_ + size + 3.0D * unit;
      } else {
         return value_;
      }
   }

   /**
    * value_ and v2 are the square's left and top, and v3 is its side. The outline points sit one
    * unit inside it, so with scale 2 and side 18, innerLeft is value_ + 2 and innerRight value_ +
    * 16.
    */
   public static void drawFlagShape(GraphicsContext gc, Color2 color, UpdateMode updateMode, double value_, double v2, double v3) {
      gc.setColor(color);
      boolean evenOdd = false;
      // These shapes cut their symbol out of a filled square
      switch (updateMode) {
         case NOT_FIRST:
         case NOT_PREV:
         case NOT_PREV_CHANNEL:
         case NOT_PREV_KEY:
         case NOT_FILL:
         case FILL:
            evenOdd = true;
            break;
         default:
            break;
      }

      if(evenOdd) {
         // save and restore keep the even-odd rule from leaking into later fills.
         gc.save();
         gc.setFillRule(FillRule.EVEN_ODD);
      }

      double unit = Math.round(1.0D * gc.getScale());
      double centerY = v2 + v3 * 0.5D;
      double centerX = value_ + v3 * 0.5D;
      double left = value_;
      double innerLeft = value_ + unit;
      double innerRight = value_ + v3 - unit;
      double right = value_ + v3;
      double top = v2;
      double innerTop = v2 + unit;
      double innerBottom = v2 + v3 - unit;
      double bottom = v2 + v3;
      switch (updateMode) {
         // A triangle whose tip is at the right edge's middle.
         case FIRST:
            gc.moveTo(innerRight, centerY);
            gc.lineTo(innerLeft, innerTop);
            gc.lineTo(innerLeft, innerBottom);
            break;
         // A triangle pointing left, its tip half a unit inside the left edge.
         case PREV:
            gc.moveTo(left + unit * 0.5D, centerY);
            gc.lineTo(innerRight, innerTop);
            gc.lineTo(innerRight, innerBottom);
            break;
         // The left triangle plus a smaller inner one whose second subpath runs the opposite way
         // round.
         case PREV_CHANNEL:
            gc.moveTo(left + unit * 0.5D, centerY);
            gc.lineTo(innerRight, innerTop);
            gc.lineTo(innerRight, innerBottom);
            gc.moveTo(innerRight - unit, innerBottom - unit * 1.5D);
            gc.lineTo(innerRight - unit, innerTop + unit * 1.5D);
            gc.lineTo(left + unit * 2.5D, centerY);
            break;
         // A left-pointing chevron: the outline steps in one unit from each right corner toward a
         // point 1.5 units right of innerLeft.
         case PREV_KEY:
            gc.moveTo(left + unit * 0.5D, centerY);
            gc.lineTo(innerRight, innerTop);
            gc.lineTo(innerRight, innerTop + unit);
            gc.lineTo(innerLeft + unit * 1.5D, centerY);
            gc.lineTo(innerRight, innerBottom - unit);
            gc.lineTo(innerRight, innerBottom);
            break;
         // The square plus a horizontal bar and two vertical halves, so even-odd cuts a plus sign
         // out of it.
         case FILL:
            gc.rectangle(left, top, v3, v3);
            gc.rectangle(innerLeft, centerY - unit * 0.5D, innerRight - innerLeft, unit);
            gc.rectangle(centerX - unit * 0.5D, innerTop, unit, centerY - innerTop - unit * 0.5D);
            gc.rectangle(centerX - unit * 0.5D, centerY + unit * 0.5D, unit, centerY - innerTop - unit * 0.5D);
            break;
         // The square plus the horizontal bar alone, which cuts a minus sign out of it.
         case NOT_FILL:
            gc.rectangle(left, top, v3, v3);
            gc.rectangle(innerLeft, centerY - unit * 0.5D, innerRight - innerLeft, unit);
            break;
         // Each NOT_ case is the square plus the matching shape above, which even-odd cuts out of
         // the square.
         case NOT_PREV_CHANNEL:
            gc.rectangle(left, top, v3, v3);
            gc.moveTo(left + unit * 0.5D, centerY);
            gc.lineTo(innerRight, innerBottom);
            gc.lineTo(innerRight, innerTop);
            gc.moveTo(innerRight - unit, innerBottom - unit * 1.5D);
            gc.lineTo(innerRight - unit, innerTop + unit * 1.5D);
            gc.lineTo(left + unit * 2.5D, centerY);
            break;
         case NOT_PREV:
            gc.rectangle(left, top, v3, v3);
            gc.moveTo(left + unit * 0.5D, centerY);
            gc.lineTo(innerRight, innerBottom);
            gc.lineTo(innerRight, innerTop);
            break;
         case NOT_FIRST:
            gc.rectangle(left, top, v3, v3);
            gc.moveTo(innerRight, centerY);
            gc.lineTo(innerLeft, innerTop);
            gc.lineTo(innerLeft, innerBottom);
            break;
         case NOT_PREV_KEY:
            gc.rectangle(left, top, v3, v3);
            gc.moveTo(left + unit * 0.5D, centerY);
            gc.lineTo(innerRight, innerTop);
            gc.lineTo(innerRight, innerTop + unit);
            gc.lineTo(innerLeft + unit * 1.5D, centerY);
            gc.lineTo(innerRight, innerBottom - unit);
            gc.lineTo(innerRight, innerBottom);
            break;
         case ALWAYS:
         default:
      }

      // A single fill covers every subpath added above.
      gc.fill();
      if(evenOdd) {
         gc.restore();
      }

   }

   @Override
   protected boolean shouldSkipDraw() {
      // The target must be a BackgroundPainter, since the cast runs before any of the tests.
      BackgroundPainter painter = (BackgroundPainter) this.getTarget();
      // Drawing is skipped when the superclass says so, when the owner is not a
      // NoteSelectionActions, or when the painter's edit state is disabled; the tests stop at the
      // first true one.
      return super.shouldSkipDraw() || !((Object) this.getOwner() instanceof NoteSelectionActions) || !painter.getEditState().isEnabled();
   }

   public boolean hitTest(Region region, HitInfo hitInfo, CursorControl cursorControl, PathConnector pathConnector, double value, double bounds, double v3, double offsetX, double offsetY, int index, boolean isHovered, boolean v5, boolean v6, boolean v7, boolean v8, boolean v9) {
      // value is the item's start and bounds its length. Any overlap with the region counts as a
      // hit.
      DoubleRectangle rect = this.computeRect(cursorControl, pathConnector, index, value, v3, bounds);
      return Region.intersect(region, rect) != null;
   }

   protected DoubleRectangle computeRect(CursorControl cursorControl, PathConnector pathConnector, long index, double width, double height, double v3) {
      // After the second assignment rectWidth holds the end pixel until it is turned into a width.
      double left = this.toPixel(width);
      left = TimelineUtils.truncate(left);
      double rectWidth = this.toPixel(width + v3);
      rectWidth = TimelineUtils.truncate(rectWidth);
      // The width is at least 1 pixel, so a zero-length item can still be hit.
      rectWidth = Math.max(TimelineUtils.truncate(rectWidth - left), 1.0D);
      // The y position and height come from zeroOffset and measureWidth, which give 0 and
      // getDefaultWidth here.
      double y = this.zeroOffset(cursorControl, width, cursorControl, pathConnector);
      double rectHeight = this.measureWidth(cursorControl, width);
      return new DoubleRectangle(left, y, rectWidth, rectHeight);
   }

   protected DoubleRectangle computeBounds(CursorControl cursorControl, PathConnector pathConnector, int index, double value, double v2, double bounds, double offset, double v4) {
      double start;
      double end;
      // In clipped-left mode the item spans value to value + bounds. Otherwise v2 shifts it back
      // and offset and v4 give its visible start and end.
      if (this.isClippedLeftFlag()) {
         start = value;
         end = value + bounds;
      } else {
         double shifted = value - v2;
         // The start never goes past value. With value 8, v2 2, offset 1 and v4 5, shifted is 6,
         // start is 7 and end is 11.
         start = Math.min(shifted + offset, value);
         end = shifted + v4;
      }

      start = this.toPixel(start);
      start = TimelineUtils.truncate(start);
      // The end is kept at least getMinWidth pixels past the start, so short items stay visible.
      end = Math.max(TimelineUtils.truncate(this.toPixel(end)), start + (double)this.getMinWidth());
      int padding = this.getPadding();
      // Both ends are clamped to the renderer's bounds widened by padding. An item wholly right of
      // the area ends up with width 0, and the callers then drop it as empty.
      start = Math.max(start, this.bounds.getMinX() - (double)padding);
      end = Math.min(end, this.bounds.getMaxX() + (double)padding);
      double y = this.zeroOffset(cursorControl, value, cursorControl, pathConnector);
      double height = this.measureWidth(cursorControl, value);
      return new DoubleRectangle(start, y, Math.max(end - start, 0.0D), height);
   }

   protected boolean isClippedLeftFlag() {
      // The default is false, so computeBounds uses the shifted start and end offsets.
      return false;
   }

   protected int getPadding() {
      // The padding is 12 units passed through scaleTime.
      return (int)this.scaleTime(12L);
   }

   public DoubleRectangle computeRectFromPair(CursorControl cursorControl, CursorControl cursorControl_, PathConnector pathConnector, double value, double v2, double bounds, long index) {
      // value is the start and bounds the length, in the same places hitTest uses.
      return this.computeRect(cursorControl, pathConnector, index, value, v2, bounds);
   }

   @Override
   protected double zeroOffset(Object object, double v1, CursorControl cursorControl, MuteableItem muteableItem) {
      // Items start at the top of the lane.
      return 0.0D;
   }

   @Override
   protected double measureWidth(Object object, double v1) {
      // Every item gets getDefaultWidth as its height.
      return this.getDefaultWidth();
   }

   /** The width of an item that has none of its own. */
   protected double getDefaultWidth() {
      return 10.0D;
   }

   protected double computeX(Grid grid, double value, double v2, double v3, boolean isHovered) {
      // The result is value - v2 plus either v3 (when the flag is set) or the grid's length. With
      // value 10, v2 4 and grid length 3 it is 9.
      double base = isHovered?v3:grid.getLength();
      return this.deltaOf(value, v2) + base;
   }

   protected double deltaOf(double value, double v2) {
      return value - v2;
   }

   protected void updateCache(double value, double v2, long offset, int i) {
      GraphicsContext gc = this.getGraphics();
      double value_ = this.toPixel(value);
      double v2_ = this.toPixel(v2);
      Rectangle bounds;
      bounds = gc.getClipBounds().toRectangle();
      // Both ends are clamped to the clip's x range. With a clip from 0 to 800 and ends at -50 and
      // 300 pixels, the span starts at 0 and is 300 wide.
      long startPixel = (long)MathUtil2.clampValue(value_, bounds.getMinX(), bounds.getMaxX());
      long endPixel = (long)MathUtil2.clampValue(v2_, bounds.getMinX(), bounds.getMaxX());
      // The perceptual waveform mode comes from the application's display settings at each call.
      boolean perceptual = Application.getInstance().getSettings().getDisplay().getWaveformMode() == WaveformDisplayMode.PERCEPTUAL;
      this.drawCache = CurveRenderer.create(this.getTarget(), gc, this.getLayout(), this.narrow, startPixel, offset, (int)(endPixel - startPixel), i, this.isNarrow(), perceptual);
   }

   protected void flushCache() {
      // Requires an earlier updateCache.
      this.drawCache.flush();
   }

   protected void drawEvents(GraphicsContext graphicsContext, LayerInfo value, Grid grid, TrackView trackView, int index, double value_, double v2, double bounds, double v3, DoubleRectangle bounds_, Color2 color2, Color2 color2_, boolean isActive, Color2 color2__, Color2 color2___, double value__) {
      // The editor is looked up once per call, and every event of the grid reuses it.
      TimelineEditor timelineEditor = trackView.getComponent(TimelineEditor.class);
      grid.forEach((Consumer<ClipEvent>) (clipEvent -> {
         this.drawEvent(clipEvent, trackView, timelineEditor, graphicsContext, value, value_, v2, bounds, bounds_, color2, color2_, isActive, color2__, color2___, index, value__);
      }));
   }

   private void drawEvent(ClipEvent clipEvent, TrackView trackView, TimelineEditor timelineEditor, GraphicsContext graphicsContext, LayerInfo value, double value_, double v2, double bounds, DoubleRectangle bounds_, Color2 color2, Color2 color2_, boolean isActive, Color2 color2__, Color2 color2___, int index, double value__) {
      Grid grid = (Grid) clipEvent.getGrid();
      // Event times are taken relative to the grid's offset, so they match the clip's content time
      // v2.
      double gridOffset = grid.getOffset();
      double eventStart = clipEvent.getStart() - gridOffset;
      double eventEnd = clipEvent.getEnd() - gridOffset;
      double insetStart = clipEvent.getInset();
      double insetEnd = eventEnd - insetStart;
      // Timeline x is value_ - v2 + content time. The body runs from the later of v2 and eventEnd
      // to the earlier of the window end and eventStart. With value_ 100, v2 10, bounds 20,
      // eventEnd 5 and eventStart 40: clipStart 100, clipEnd 120, sourceOffset 5.
      double clipStart = value_ - v2 + Math.max(v2, eventEnd);
      double fadeStart = clipStart - insetStart;
      double clipEnd = value_ - v2 + Math.min(v2 + bounds, eventStart);
      // sourceOffset is how far into the event the window begins, and is 0 when the event starts
      // inside it.
      double sourceOffset = Math.max(0.0D, v2 - eventEnd);
      // Starts are floored and the end ceiled and capped at the area's right edge; pixelsToTime
      // then turns these pixel edges back into times that line up with them.
      double fadePixel = Math.floor(this.toPixel(fadeStart));
      double startPixel = Math.floor(this.toPixel(clipStart));
      double endPixel = Math.ceil(Math.min(this.toPixel(clipEnd), bounds_.getMaxX()));
      double startOffset = this.pixelsToTime(startPixel);
      this.pixelsToTime(endPixel);
      double fadeOffset = this.pixelsToTime(fadePixel);
      // When the event has an inset and the window overlaps the inset span before eventEnd, that
      // span is painted from fadePixel up to startPixel.
      if(insetStart > 0.0D && v2 < eventEnd && v2 + bounds > insetEnd) {
         this.drawCache.paint(timelineEditor, this.getCursor(), graphicsContext, value, grid, trackView, fadeOffset, sourceOffset - insetStart, clipEvent, (long)fadePixel, (int)(startPixel - fadePixel), color2, color2_, index, value__);
      }

      // The body is painted only when the window overlaps the span between eventEnd and
      // eventStart.
      if(v2 < eventStart && v2 + bounds > eventEnd) {
         if(grid.isWarped()) {
            WarpSource warpSource = (WarpSource) grid.getWarp();
            Context warpContext = warpSource.getContext();
            RangeParams rangeParams = trackView.getRangeParams();
            // The mapped position comes from clipStart - sourceOffset directly when narrow or when
            // the context is not a WarpContext. Otherwise ClipTimeMath converts it to local time
            // from the track's offset, duration and range ticks.
            double warpedEnd = eventEnd + warpSource.mapPosition(grid, this.isNarrow()?clipStart - sourceOffset:(warpContext instanceof WarpContext?ClipTimeMath.toLocalTime(trackView.getOffset(), trackView.getClipDuration(), rangeParams.getStartTick(), rangeParams.getOffset(), rangeParams.getEndTick(), index, clipStart - sourceOffset):clipStart - sourceOffset), warpContext);
            double warpPixel = this.toPixel(value_ - v2 + warpedEnd);
            double warpEndPixel = Math.min(warpPixel, endPixel);
            double warpOffset = this.pixelsToTime(warpPixel);
            // The part up to the warped end, capped at endPixel, is painted in the normal colours.
            if(v2 < warpedEnd && warpEndPixel > startPixel) {
               this.drawCache.paint(timelineEditor, this.getCursor(), graphicsContext, value, grid, trackView, startOffset, sourceOffset, clipEvent, (long)startPixel, (int)(warpEndPixel - startPixel), color2, color2_, index, value__);
            }

            // Active clips also paint the part after the warped end in the second colour pair,
            // which must then be non-null. Its source offset is warpedEnd - eventEnd.
            if(isActive && endPixel > warpEndPixel) {
               assert Checks.check(color2__ != null);

               assert Checks.check(color2___ != null);

               this.drawCache.paint(timelineEditor, this.getCursor(), graphicsContext, value, grid, trackView, warpOffset, warpedEnd - eventEnd, clipEvent, (long)warpPixel, (int)(endPixel - warpPixel), color2__, color2___, index, value__);
            }
         } else if((int)(endPixel - startPixel) > 0) {
            // Unwarped events paint the whole span, but only when it is at least one whole pixel
            // wide.
            this.drawCache.paint(timelineEditor, this.getCursor(), graphicsContext, value, grid, trackView, startOffset, sourceOffset, clipEvent, (long)startPixel, (int)(endPixel - startPixel), color2, color2_, index, value__);
         }
      }

   }

   protected Batch getCursor() {
      // Null here; drawEvent passes it to every paint call.
      return null;
   }

   public void setCompact(boolean isCompact) {
      this.compact = isCompact;
   }

   protected CursorControl toModel(Object object) {
      // Objects that are neither a CursorControl nor a ClipRef fail at the cast.
      return object instanceof CursorControl?(CursorControl)object:((ClipRef)object).toModel();
   }

   @Override
   public DoubleRectangle itemBoundsAny(Object object, CursorControl cursorControl, PathConnector pathConnector, double v1, double v2, double v3, long index) {
      // The object must be a CursorControl; value v1 becomes the start and v3 the length.
      return this.computeRectFromPair((CursorControl)object, cursorControl, pathConnector, v1, v2, v3, index);
   }
}
