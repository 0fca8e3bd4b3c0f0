package com.drarovan.graphics;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.flt.widget.core.timeline.renderer.WaveformRenderer;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import unnamed.Color2;
import unnamed.ColorMatrix;

class DrawingTest {

   @Test
   void translatedContextShiftsPositionsButNotSizes() {
      final RecordingContext target = new RecordingContext();
      final GraphicsContext g = new TranslatedGraphics(target, 10, 20, false);
      g.moveTo(1, 2);
      g.relativeLineTo(3, 4);
      g.fillRect(1, 2, 30, 40);
      assertEquals(List.of("moveTo(11.0, 22.0)", "relativeLineTo(3.0, 4.0)", "rect(11.0, 22.0, 30.0, 40.0)", "fill()"),
            target.calls);
   }

   @Test
   void translationInsideSaveIsUndoneByRestore() {
      final RecordingContext target = new RecordingContext();
      final GraphicsContext g = new TranslatedGraphics(target, 10, 10, false);
      g.save();
      g.translate(5, 5);
      g.lineTo(0, 0);
      g.restore();
      g.lineTo(0, 0);
      assertTrue(target.calls.contains("lineTo(15.0, 15.0)"));
      assertEquals("lineTo(10.0, 10.0)", target.calls.get(target.calls.size() - 1));
   }

   @Test
   void transformedContextPassesColorsThroughTheMatrix() {
      final RecordingContext target = new RecordingContext();
      // Swaps red and blue and halves alpha.
      final ColorMatrix swap = new ColorMatrix(new double[] {
            0, 0, 1, 0, 0,
            0, 1, 0, 0, 0,
            1, 0, 0, 0, 0,
            0, 0, 0, 0.5, 0 });
      final GraphicsContext g = new TransformedContext(target, false, swap);
      g.setRgba(1, 0.5, 0, 1);
      assertEquals(List.of("setRgba(0.0, 0.5, 1.0, 0.5)"), target.calls);
   }

   @Test
   void colorMatrixAddsTheOffsetColumn() {
      final ColorMatrix brighten = new ColorMatrix(new double[] {
            1, 0, 0, 0, 0.25,
            0, 1, 0, 0, 0.25,
            0, 0, 1, 0, 0.25,
            0, 0, 0, 1, 0 });
      assertArrayEquals(new double[] { 0.5, 0.75, 1.0, 1.0 }, brighten.transform(0.25, 0.5, 0.75, 1.0), 1e-9);
   }

   @Test
   void hatchWithoutPixelAccessDrawsClippedBandsInAlternatingColors() {
      final RecordingContext target = new RecordingContext();
      HatchPainter.drawHatch(target, 0, 0, 0, 8, 8, new Color2(1.0, 0, 0, 1), new Color2(0, 0, 1.0, 1), 2);
      assertEquals(List.of("getPixelSurface(0.0, 0.0, 8.0, 8.0)", "save()"), target.calls.subList(0, 2));
      assertEquals("restore()", target.calls.get(target.calls.size() - 1));
      assertTrue(target.calls.contains("setFillRule(EVEN_ODD)"));
      assertTrue(target.calls.stream().filter(c -> c.equals("fill()")).count() > 1);
   }

   @Test
   void ellipseIsAUnitCircleScaledIntoTheBounds() {
      final RecordingContext target = new RecordingContext();
      target.addEllipse(new com.drarovan.base.geom.DoubleRectangle(10, 20, 40, 20));
      assertEquals(List.of("save()", "translate(30.0, 30.0)", "scale(20.0, 10.0)", "moveTo(1.0, 0.0)",
            "arc(0.0, 0.0, 1.0, 0.0, " + 2 * Math.PI + ")", "restore()"), target.calls);
   }

   @Test
   void waveformLinesWithoutPixelAccessCoverEachPeakSpanToItsLastPixel() {
      final RecordingContext target = new RecordingContext();
      // Two silent columns, then one swinging fully, in a lane 10 pixels high.
      final Color2 color = new Color2(1.0, 0, 0, 1);
      WaveformRenderer.drawPeakLines(null, target, new float[] { 0, 0, 0, 0, -1, 1 }, 1, new Color2[] { color },
            new Color2[] { color }, 0, 3, 0, 10, 1.0);
      assertEquals(List.of("rect(0.0, 5.0, 1.0, 1.0)", "rect(1.0, 5.0, 1.0, 1.0)", "rect(2.0, 0.0, 1.0, 10.0)"),
            target.calls.stream().filter(c -> c.startsWith("rect(")).collect(Collectors.toList()));
   }
}
