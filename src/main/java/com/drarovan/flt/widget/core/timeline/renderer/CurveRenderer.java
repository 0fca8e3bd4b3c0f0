package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.flt.document.core.iface.TimelineEditor;
import com.drarovan.flt.widget.core.timeline.ValueQuantizer;
import com.drarovan.graphics.GraphicsContext;

import java.util.ArrayList;
import java.util.List;

import unnamed.Batch;
import unnamed.ClipEvent;
import unnamed.Color2;
import unnamed.Grid;
import unnamed.LayerInfo;
import unnamed.Target;
import unnamed.TrackView;

/**
 * The draw cache a clip renderer paints a clip's content through: it covers a band of pixels (from
 * a start pixel, a width wide, from a top row, a height high); each paint adds a section of the band
 * in its fill and outline colours, and a flush draws the sections gathered so far and forgets them.
 */
public class CurveRenderer {
   private final Target target;
   private final GraphicsContext graphics;
   private final ValueQuantizer layout;
   private final boolean narrow;
   private final long startPixel;
   private final long top;
   private final int width;
   private final int height;
   private final boolean compact;
   private final boolean perceptual;
   private final List<Section> sections = new ArrayList<>();

   /** A section of the band: its pixel span and its colours. */
   private static final class Section {
      final long pixel;
      final int width;
      final Color2 fill;
      final Color2 outline;

      Section(final long pixel, final int width, final Color2 fill, final Color2 outline) {
         this.pixel = pixel;
         this.width = width;
         this.fill = fill;
         this.outline = outline;
      }
   }

   protected CurveRenderer(final Target target, final GraphicsContext graphics, final ValueQuantizer layout,
      final boolean narrow, final long startPixel, final long top, final int width, final int height,
      final boolean compact, final boolean perceptual) {
      this.target = target;
      this.graphics = graphics;
      this.layout = layout;
      this.narrow = narrow;
      this.startPixel = startPixel;
      this.top = top;
      this.width = width;
      this.height = height;
      this.compact = compact;
      this.perceptual = perceptual;
   }

   /** A cache over the band, drawing into the graphics context. */
   public static CurveRenderer create(final Target target, final GraphicsContext graphics, final ValueQuantizer layout,
      final boolean narrow, final long startPixel, final long top, final int width, final int height,
      final boolean compact, final boolean perceptual) {
      return new CurveRenderer(target, graphics, layout, narrow, startPixel, top, width, height, compact, perceptual);
   }

   public Target getTarget() {
      return target;
   }

   public ValueQuantizer getLayout() {
      return layout;
   }

   public boolean isNarrow() {
      return narrow;
   }

   public boolean isCompact() {
      return compact;
   }

   public boolean isPerceptual() {
      return perceptual;
   }

   /**
    * Adds the section of the band from the pixel, the width wide, in the two colours; the part of
    * it outside the band is left out.
    */
   public void paint(final TimelineEditor editor, final Batch batch, final GraphicsContext gc, final LayerInfo layer,
      final Grid grid, final TrackView view, final double timeOffset, final double sourceOffset, final ClipEvent event,
      final long pixel, final int sectionWidth, final Color2 fill, final Color2 outline, final int index,
      final double value) {
      final long from = Math.max(pixel, startPixel);
      final long to = Math.min(pixel + sectionWidth, startPixel + width);
      if (to > from) {
         sections.add(new Section(from, (int) (to - from), fill, outline));
      }
   }

   /** Draws the sections gathered since the last flush, each filled and outlined, and forgets them. */
   public void flush() {
      for (final Section section : sections) {
         if (section.fill != null) {
            graphics.setColor(section.fill);
            graphics.rect(section.pixel, top, section.width, height);
            graphics.fill();
         }
         if (section.outline != null) {
            graphics.setColor(section.outline);
            graphics.setLineWidth(1.0);
            graphics.rect(section.pixel + 0.5, top + 0.5, section.width - 1, height - 1);
            graphics.stroke();
         }
      }
      sections.clear();
   }
}
