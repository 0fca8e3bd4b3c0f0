/*
 * Drives the graphics layer mostly against RecordingContext and compares the recorded call strings
 * with what each helper must emit: translation, colour matrices, hatching, ellipses, waveform
 * peaks, rounded rectangles and note strips. Two tests draw on a real CairoBitmap instead and read
 * back pixels or PNG rows. The note renderer's collaborators are built with stub, which answers
 * each method by its name from a map.
 */
package com.drarovan.graphics;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ar.com.hjg.pngj.ImageInfo;
import ar.com.hjg.pngj.ImageLineInt;
import ar.com.hjg.pngj.PngReaderByte;
import ar.com.hjg.pngj.PngWriter;

import com.drarovan.base.geom.Bounds;
import com.drarovan.flt.widget.core.timeline.HorizontalQuantizer;
import com.drarovan.flt.widget.core.timeline.StripLane;
import com.drarovan.flt.widget.core.timeline.renderer.NoteRenderer2;
import com.drarovan.flt.widget.core.timeline.renderer.WaveformRenderer;
import com.drarovan.flt.widget.theme.StripPalette;
import com.drarovan.flt.widget.theme.ThemeColorRef;
import com.drarovan.flt.widget.theme.TimelinePalette;
import com.drarovan.flt.widget.theme.TimelineTheme;
import com.drarovan.graphics.cairo.CairoBitmap;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import unnamed.Color2;
import unnamed.ColorMatrix;
import unnamed.RangeParams;
import unnamed.Target;

class DrawingTest {

   @Test
   void translatedContextShiftsPositionsButNotSizes() {
      final RecordingContext target = new RecordingContext();
      // The offsets of 10 and 20 apply to absolute points only, so moveTo(1, 2) reaches the target
      // as 11, 22, while relative moves and sizes pass through unchanged.
      final GraphicsContext g = new TranslatedGraphics(target, 10, 20, false);
      g.moveTo(1, 2);
      g.relativeLineTo(3, 4);
      // fillRect reaches the target as a rect followed by a fill.
      g.fillRect(1, 2, 30, 40);
      assertEquals(List.of("moveTo(11.0, 22.0)", "relativeLineTo(3.0, 4.0)", "rect(11.0, 22.0, 30.0, 40.0)", "fill()"),
            target.calls);
   }

   @Test
   void translationInsideSaveIsUndoneByRestore() {
      final RecordingContext target = new RecordingContext();
      final GraphicsContext g = new TranslatedGraphics(target, 10, 10, false);
      g.save();
      // Inside save the offset becomes 10 + 5 = 15 on each axis; after restore only the
      // constructor's 10 is left.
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
      // Red 1 moves to blue and blue 0 moves to red, green stays 0.5, and alpha 1 is halved to
      // 0.5.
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
      // Each colour channel gains 0.25 from the fifth column, so 0.25, 0.5 and 0.75 become 0.5,
      // 0.75 and 1.0; alpha has no offset and stays 1.
      assertArrayEquals(new double[] { 0.5, 0.75, 1.0, 1.0 }, brighten.transform(0.25, 0.5, 0.75, 1.0), 1e-9);
   }

   @Test
   void hatchWithoutPixelAccessDrawsClippedBandsInAlternatingColors() {
      final RecordingContext target = new RecordingContext();
      // RecordingContext's getPixelSurface answers null, so the painter gets no pixels to write.
      HatchPainter.drawHatch(target, 0, 0, 0, 8, 8, new Color2(1.0, 0, 0, 1), new Color2(0, 0, 1.0, 1), 2);
      // The painter must ask for pixels over the whole 8 by 8 area before it saves state.
      assertEquals(List.of("getPixelSurface(0.0, 0.0, 8.0, 8.0)", "save()"), target.calls.subList(0, 2));
      assertEquals("restore()", target.calls.get(target.calls.size() - 1));
      assertTrue(target.calls.contains("setFillRule(EVEN_ODD)"));
      // At least two fill calls are required, not one fill of the whole area.
      assertTrue(target.calls.stream().filter(c -> c.equals("fill()")).count() > 1);
   }

   @Test
   void ellipseIsAUnitCircleScaledIntoTheBounds() {
      final RecordingContext target = new RecordingContext();
      // Bounds at 10,20 sized 40 by 20 give a centre of 30,30 and radii of 20 and 10, hence the
      // translate and scale that follow.
      target.addEllipse(new com.drarovan.base.geom.DoubleRectangle(10, 20, 40, 20));
      assertEquals(List.of("save()", "translate(30.0, 30.0)", "scale(20.0, 10.0)", "moveTo(1.0, 0.0)",
            "arc(0.0, 0.0, 1.0, 0.0, " + 2 * Math.PI + ")", "restore()"), target.calls);
   }

   @Test
   void waveformLinesWithoutPixelAccessCoverEachPeakSpanToItsLastPixel() {
      final RecordingContext target = new RecordingContext();
      // Two silent columns, then one swinging fully, in a lane 10 pixels high.
      final Color2 color = new Color2(1.0, 0, 0, 1);
      // Peaks come in pairs per tick: 0,0 twice and then -1,1, drawn for ticks 0 to 3 in a lane
      // from 0 to 10.
      WaveformRenderer.drawPeakLines(null, target, new float[] { 0, 0, 0, 0, -1, 1 }, 1, new Color2[] { color },
            new Color2[] { color }, 0, 3, 0, 10, 1.0);
      // Each silent column still gets one pixel at middle row 5, and the full swing covers all ten
      // rows of column 2.
      assertEquals(List.of("rect(0.0, 5.0, 1.0, 1.0)", "rect(1.0, 5.0, 1.0, 1.0)", "rect(2.0, 0.0, 1.0, 10.0)"),
            target.calls.stream().filter(c -> c.startsWith("rect(")).collect(Collectors.toList()));
   }

   @Test
   void roundedRectangleIsFilledWithTheOutlineItTraced() {
      final RecordingContext target = new RecordingContext();
      target.fillRoundedRect(0, 0, 20, 10, 4);
      // Nothing may clear the traced outline between the last curve and the fill.
      assertFalse(target.calls.contains("beginPath()"));
      assertEquals("fill()", target.calls.get(target.calls.size() - 1));
   }

   @Test
   void noteStripIsOutlinedInItsBorderColourAndFilledWithItsBackground() {
      final RecordingContext target = new RecordingContext();
      // Both refs ignore the widget and return fixed greys: 0.25 for the background and 0.75 for
      // the border.
      final ThemeColorRef<Color2> background = widget -> new Color2(0.25, 0.25, 0.25, 1);
      final ThemeColorRef<Color2> border = widget -> new Color2(0.75, 0.75, 0.75, 1);
      final StripPalette strips = stub(StripPalette.class, Map.of("getBackground", background, "getBorder", border));
      // The stubs nest so that getTimelinePalette and then getNoteStripPalette lead to the strip
      // palette.
      final TimelineTheme theme = stub(TimelineTheme.class,
            Map.of("getTimelinePalette", stub(TimelinePalette.class, Map.of("getNoteStripPalette", strips))));
      final StripLane lane = stub(StripLane.class, Map.of("getTheme", theme, "getHeight", 20.0));
      final Function<Object[], Object> identity = args -> args[0];
      // convertForward returns its first argument, so times map one to one onto pixels, and
      // snapping is off.
      final HorizontalQuantizer quantizer = stub(HorizontalQuantizer.class,
            Map.of("convertForward", identity, "isSnapEnabled", false));
      // A strip from 10 to 30 in a lane 20 high; the lane stands in for the widget that shows it.
      final NoteRenderer2 renderer = new NoteRenderer2(target, new Target() { }, quantizer, null, new Bounds(0, 0, 100, 20)) {
         @Override
         public StripLane getTimeline() {
            return lane;
         }

         @Override
         protected double getEndPosition(final Object key, final double time, final long offset) {
            return 30;
         }
      };
      // An empty answer map makes every RangeParams method return null; 10 is the strip's start.
      renderer.updateNote(stub(RangeParams.class, Map.of()), 10, null);
      // Only colours, strokes and fills are compared: the border colour and stroke must come
      // before the background colour and fill.
      assertEquals(List.of("setRgba(0.75, 0.75, 0.75, 1.0)", "stroke()", "setRgba(0.25, 0.25, 0.25, 1.0)", "fill()"),
            target.calls.stream().filter(c -> c.startsWith("setRgba(") || c.equals("stroke()") || c.equals("fill()"))
                  .collect(Collectors.toList()));
   }

   /** An object of the interface that answers each named method with the value, or with what the function gives for the arguments. */
   @SuppressWarnings("unchecked")
   private static <T> T stub(final Class<T> type, final Map<String, Object> answers) {
      // Names missing from the map answer null, which fails for methods with a primitive return
      // type; overloads that share a name share an answer, and a Function receives null args for
      // methods with no parameters.
      return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (proxy, method, args) -> {
         final Object answer = answers.get(method.getName());
         return answer instanceof Function ? ((Function<Object[], Object>) answer).apply(args) : answer;
      }));
   }

   @Test
   void waveformBlockOnABitmapFillsTheColumnsOfItsTicks() {
      // The bitmap is 8 wide and 10 high, and its pixels are read back as ints in rows of 8.
      final CairoBitmap bitmap = new CairoBitmap(8, 10);
      final Color2 color = new Color2(1.0, 0, 0, 1);
      // Ticks 4 to 6: two silent columns, then one swinging fully, in a lane 10 pixels high.
      WaveformRenderer.drawPeakBlock(null, bitmap.getContext(), null, new float[] { 0, 0, 0, 0, -1, 1 }, 1,
            new Color2[] { color }, new Color2[] { color }, 4, 7, 0, 10, 1.0, false, false);
      final IntBuffer pixels = bitmap.getBuffer().asIntBuffer();
      final int red = 0xffff0000;
      // An index is row × 8 + column: row 5 of columns 4 and 5 is the silent middle line, and
      // column 6 must be red from row 0 down to row 9.
      assertEquals(red, pixels.get(5 * 8 + 4));
      assertEquals(red, pixels.get(5 * 8 + 5));
      assertEquals(red, pixels.get(6));
      assertEquals(red, pixels.get(9 * 8 + 6));
   }

   @Test
   void greyscaleImageOfOddWidthKeepsItsRowsThroughReadingAndWriting(@TempDir final Path folder) throws IOException {
      // Three pixels a row, so each row of the bitmap is padded to four bytes.
      final ByteArrayOutputStream png = new ByteArrayOutputStream();
      // In order: 3 columns, 2 rows, 8 bits per channel, no alpha, greyscale, not indexed.
      final PngWriter writer = new PngWriter(png, new ImageInfo(3, 2, 8, false, true, false));
      writer.writeRow(new ImageLineInt(writer.imgInfo, new int[] { 10, 20, 30 }));
      writer.writeRow(new ImageLineInt(writer.imgInfo, new int[] { 40, 50, 60 }));
      writer.end();
      // The cast requires decodePng to give a CairoBitmap.
      final CairoBitmap bitmap = (CairoBitmap) CairoBitmap.decodePng(new ByteArrayInputStream(png.toByteArray()));

      final File written = folder.resolve("grey.png").toFile();
      // This call must produce the PNG file that is read back below.
      bitmap.load(written);

      try (InputStream in = new FileInputStream(written)) {
         final PngReaderByte reader = new PngReaderByte(in);
         // Each row must come back as exactly its three bytes, with no padding byte.
         assertArrayEquals(new byte[] { 10, 20, 30 }, reader.readRowByte().getScanline());
         assertArrayEquals(new byte[] { 40, 50, 60 }, reader.readRowByte().getScanline());
         reader.end();
      }
   }
}
