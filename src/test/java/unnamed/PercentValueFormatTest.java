package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class PercentValueFormatTest {

   /** A fraction shown as a whole percentage reads back as the fraction, with or without the sign. */
   @Test
   void showsAndReadsPercent() throws NumberParseException {
      final ValueFormatter formatter = PercentValueFormat.getInstance();
      assertEquals("26 %", formatter.format(0.256));
      assertEquals(0.26, formatter.parse("26 %", 0.0), 1e-9);
      assertEquals(0.5, formatter.parse("50", 0.0), 1e-9);
   }
}
