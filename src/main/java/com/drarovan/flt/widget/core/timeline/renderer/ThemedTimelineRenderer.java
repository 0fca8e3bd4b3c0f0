/*
 * Themed renderer that paints a fixed range of its region. paint fetches the palette from the
 * viewport's current theme style and draws the range between the model's start and end in that
 * palette. The model is read from the settings once, at construction. paintBackground does
 * nothing.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.flt.widget.core.timeline.BackgroundPainter;
import com.drarovan.flt.widget.core.timeline.TimelineRegion;
import com.drarovan.flt.widget.theme.ThemePalette;
import com.drarovan.flt.widget.theme.ThemeStyle;
import com.drarovan.flt.widget.theme.ThemedRenderer;
import com.drarovan.graphics.GraphicsContext;

import unnamed.Checks;
import unnamed.ModelContext;
import unnamed.TrackData;

public class ThemedTimelineRenderer extends RangeRenderer implements ThemedRenderer {

   private final TimelineRegion settings;
   private final ModelContext colorSource;
   protected final TrackData model;

   /**
    * The null checks run only when assertions are enabled. getRegionBounds is called here once, so
    * later changes to the settings' bounds are not picked up.
    */
   public ThemedTimelineRenderer(BackgroundPainter offset, TimelineRegion settings, ModelContext colorSource) {
      super(offset);
      assert Checks.isTrue(settings != null);
      assert Checks.isTrue(colorSource != null);
      this.settings = settings;
      this.colorSource = colorSource;
      model = settings.getRegionBounds();
   }

   /**
    * Each paint reads the style afresh, so a theme change takes effect on the next paint.
    */
   @Override
   public void paint(GraphicsContext gc) {
      paintStyled(gc);
   }

   public void paintBackground(GraphicsContext gc) {
   }

   /**
    * Comes from the viewport, not from the settings passed in.
    */
   public ThemeStyle getStyle() {
      return viewport.getThemeStyle();
   }

   private void paintItem(GraphicsContext gc, ThemePalette settingsColor) {
      drawRange(gc, model.getStart(), model.getEnd(), settingsColor);
   }

   private void paintStyled(GraphicsContext gc) {
      paintItem(gc, getStyle().getPalette());
   }

}
