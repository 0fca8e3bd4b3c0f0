/*
 * Draws a clip on a timeline track as an outlined, filled box. Its colors depend on whether the
 * range is visible and hit, and it can add a play arrow on the left and a translucent triangle
 * marker at the right end. updateNote does all the drawing from the range parameters, while adding
 * and removing notes do nothing. Sizes come from the context's scaled line length, the track
 * height and toPixels, and the track is the owner seen as a TimelineView.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.Bounds;
import com.drarovan.flt.widget.core.timeline.BackgroundPainter;
import com.drarovan.flt.widget.core.timeline.TimelineView;
import com.drarovan.flt.widget.core.timeline.ValueQuantizer;
import com.drarovan.graphics.GraphicsContext;

import unnamed.ArrangerClipLoopRegionSelection;
import unnamed.ClipSelectionMode;
import unnamed.Color2;
import unnamed.MuteableItem;
import unnamed.NotePosition;
import unnamed.NoteFilter;
import unnamed.RangeParams;
import unnamed.ScaledItem;
import unnamed.Target;
import unnamed.WidgetSelectionKind;
import unnamed.RendererConfig;

public class ClipRenderer extends AbstractBoundsHandler {

   public static final WidgetSelectionKind[] overlays = new WidgetSelectionKind[]{ClipSelectionMode.getInstance(),
      ArrangerClipLoopRegionSelection.getInstance()};

   public ClipRenderer(GraphicsContext modelSource, BackgroundPainter painter, ValueQuantizer quantizer,
      RendererConfig filter, Bounds geometry) {
      super(modelSource, painter, quantizer, filter, geometry);
   }


   /**
    * Nothing to do here: each updateNote call draws the clip box from scratch.
    */
   @Override
   public void addNote(double start, double end, NotePosition note, MuteableItem item) {

   }

   @Override
   public void removeNote(double start, double end, NotePosition note, MuteableItem item) {

   }

   @Override
   public void updateNote(RangeParams params, double scale, MuteableItem item) {
      TimelineView track = getTrack();
      GraphicsContext t = getGraphics();
      // The visible drawing area, used below to skip a triangle marker that lies wholly outside
      // it.
      DoubleRectangle clip = t.clipBounds();

      // A clip that is hit draws in its selected colors.
      final boolean item_selected = isHit(params);
      final double note_x = toViewX(params, scale);
      final double note_y = zeroOffset(params, scale, null, item);
      final double note_w = getItemExtent(params, scale);
      final double note_h = measureWidth(params, scale);
      // Line width and gap are each one unit, scaled by the context.
      final double lw = t.scaleLength(1);
      final double gap = t.scaleLength(1);
      // Only a ScaledItem has a scaling position; any other item gets no triangle marker.
      final double scalePosition = item instanceof ScaledItem ? ((ScaledItem) item).getScaling().getPosition() : 0.0;

      // A box no wider than the line has no inside, so nothing is drawn at all, the triangle
      // marker included.
      if (note_w <= lw) {
         return;
      }

      // Hidden means the range reports itself not visible; both colors then come from the track
      // color instead of the item color.
      boolean hidden = isClipped(params, scale);
      Color2 noteColor = getItemColor(params, item, null);
      Color2 baseColor = track.getTheme().getColors().getTrackColor(track);

      Color2 border;
      Color2 fill;

      if (hidden) {
         if (item_selected) {
            // Selected hidden clips get the stronger HSV adjustment (0.15 against 0.10) and a fill
            // blended 0.1 toward white; unselected hidden clips get a fill blended 0.05 toward
            // black.
            border = baseColor.adjustHsv(0f, 0f, 0.15f);
            fill = baseColor.interpolate(Color2.WHITE, 0.1f);
         } else {
            border = baseColor.adjustHsv(0f, 0f, 0.10f);
            fill = baseColor.interpolate(Color2.BLACK, 0.05f);
         }
      } else {
         border = noteColor;
         // A visible clip is bordered in its own color. Selection fills it with that color blended
         // 0.4 toward black; otherwise the track color fills it.
         fill = item_selected ? noteColor.interpolate(Color2.BLACK, 0.4f) : baseColor;
      }

      if (params instanceof RangeParams) {
         // Shifting by half the line width and shrinking by a whole one keeps the stroke inside
         // the box. With lw 2, x 100 and width 40, the outline rectangle starts at 101 and is 38
         // wide.
         DoubleRectangle rect = new DoubleRectangle(note_x + lw / 2.0, note_y + gap + lw / 2.0, note_w - lw,
            note_h - lw);
         prepareNote(params, scale);

         t.setColor(border);
         t.setLineWidth(lw);
         t.rectangle(rect);
         t.endLayer();

         // The fill is inset further so it does not cover the border; when nothing is left, the
         // fill is skipped.
         rect.inset(lw / 2);
         if (!rect.isEmpty()) {
            t.setColor(fill);
            t.rectangle(rect);
            t.fill();
         }

         // Only items that report themselves highlightable get the play arrow.
         if (isHighlighted(params)) {
            drawPlayMarker(t, note_x, note_y + lw, note_w, note_h, border);
         }
      }

      // Triangle marker ending at the right edge of the clip
      if (scalePosition > 0.0) {
         t.setColor(border.scaleAlpha(0.4f));
         double rx = toViewX(params, scale);
         double rw = getItemExtent(params, scale);
         // Marker width is the scaling position converted to pixels, measured from pixel 0. For
         // example, 12 pixels on a clip whose right edge is at x 200 spans 188 to 200.
         final double markerWidth = toPixels(scalePosition) - toPixels(0.0);
         // Markers of 3 pixels or less are not drawn.
         if (markerWidth > 3) {
            final double left = rx + rw - markerWidth;
            final double right = left + markerWidth;
            // Skipped when the marker lies wholly outside the horizontal extent of the drawing
            // area.
            if (left <= clip.getMaxX() && right >= clip.getMinX()) {
               // The triangles begin one unit below the box top and are note_h less two gaps high.
               final double top = note_y + gap + 1;
               final double bottom = top + note_h - 2 * gap;
               // Two triangles share the right edge; where they overlap, their translucent fills
               // stack.
               t.moveTo(left, bottom);
               t.lineTo(right, top);
               t.lineTo(right, bottom);
               t.closePath();
               t.fill();
               t.moveTo(left, top);
               t.lineTo(right, top);
               t.lineTo(right, bottom);
               t.closePath();
               t.fill();
            }
         }

      }

   }

   /** Starts a new path, so the stroke that follows outlines only this clip's box. */
   protected void prepareNote(RangeParams params, double scale) {
      getGraphics().beginPath();
   }

   private void drawPlayMarker(GraphicsContext t, double x, double y, double w, double h, Color2 color) {
      // The sizes are 2, 5 and 10 converted to pixels. The arrow is drawn only if its tip lies
      // left of the width less the half size: with 4 and 20 pixels, the box must be wider than 24.
      long halfMarker = toPixels(2);
      long marker = toPixels(5);
      long wholeMarker = toPixels(10);
      if (wholeMarker < w - halfMarker) {
         {
            // Five points: inset top-left, top shoulder, tip at mid-height, bottom shoulder, inset
            // bottom-left.
            t.moveTo(x + halfMarker, y + halfMarker);
            t.lineTo(x + marker, y + halfMarker);
            t.lineTo(x + wholeMarker, y + h * 0.5);
            t.lineTo(x + marker, y + h - halfMarker);
            t.lineTo(x + halfMarker, y + h - halfMarker);
            t.setColor(color);
            t.fill();
         }
      }
   }

   protected boolean isHighlighted(Object o) {
      // Anything other than a RangeParams with an item is never highlighted.
      if (o instanceof RangeParams) {
         MuteableItem w = ((RangeParams) o).getItem();
         if (w != null) {
            return w.isHighlightable();
         }

         return false;
      }

      return false;
   }

   @Override
   protected boolean isClipped(Object item, double alpha) {
      if (item instanceof RangeParams) {
         return !((RangeParams) item).isVisible();
      }

      return false;
   }

   @Override
   protected double measureWidth(Object item, double scale) {
      // The height is cast to int before dividing, so the division is integer: a 41-pixel track
      // gives 41 / 2 - 1 = 19.
      double halfHeight = (int) getTrack().getTrackHeight() / 2 - 1;
      return halfHeight;
   }

   public TimelineView getTrack() {
      // The owner must be a TimelineView, or the cast throws.
      return (TimelineView) super.getOwner();
   }

   @Override
   public Target getOwner() {
      // getTrack reads super.getOwner(), so this override does not call itself.
      return getTrack();
   }
}
