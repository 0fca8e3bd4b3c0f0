/*
 * Draws "ab" followed by an accented letter with a fallback font built over two faces, one for
 * character codes below 128 and one for codes from 128 up. Each run that reaches the output's
 * drawTextWithPattern is captured with its position. The text must split into two runs on the same
 * baseline, with the second starting where the first ends.
 */
package com.drarovan.graphics.cairo;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.drarovan.graphics.FontSet;
import com.drarovan.graphics.GraphicsFactory;
import com.drarovan.graphics.Nameable;
import com.drarovan.graphics.ResourceLoader;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import unnamed.Color2;

class CairoFallbackFontTest {

   @Test
   void outlinedTextInTwoFontsGoesOnAlongTheLine() throws Exception {
      final FontSet set = new FontSet("set");
      set.addFont("latin", c -> c < 128, 1);
      set.addFont("other", c -> c >= 128, 1);
      // The loader makes a CairoFontFace named after each requested font and releases nothing.
      final FontFaceList faces = new FontFaceList(null, set, new ResourceLoader() {
         public Nameable loadImage(final String name, final GraphicsFactory factory) { return new CairoFontFace(name, 0); }
         public void release(final Nameable image) { }
      });
      final List<String> runs = new ArrayList<>();
      // The override records each run with its position instead of drawing it.
      final CairoGraphicsOutput out = new CairoGraphicsOutput(new CairoBitmap(4, 4).getSurface(), false) {
         @Override
         void drawTextWithPattern(double x, double y, String text, Color2 c, boolean outlined, int align) {
            runs.add(x + "," + y + " " + text);
         }
      };
      // At size 10, each of the two Latin characters is 0.6 × 10 = 6 wide, so the second run
      // starts at x 12 on the same y of 5.
      new CairoFallbackFont(faces, 10, new CairoFontOptions()).drawTextWithPattern(out, 0, 5, "ab\u00e9", new Color2(0f, 0f, 0f), false, 1);
      // Every character of the stand-in renderer is 0.6 of the size wide.
      assertEquals(List.of("0.0,5.0 ab", "12.0,5.0 \u00e9"), runs);
   }
}
