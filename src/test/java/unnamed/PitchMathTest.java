package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class PitchMathTest {

   /** A script reading a parameter in another unit: hertz to semitones and back, percent to decibels and back. */
   @Test
   void convertsBetweenUnitsOfOneKind() {
      assertEquals(69.0, PitchMath.convert(440.0, CurveFlag.HERTZ, CurveFlag.SEMITONES), 1e-9);
      assertEquals(81.0, PitchMath.convert(880.0, CurveFlag.HERTZ, CurveFlag.SEMITONES), 1e-9);
      assertEquals(220.0, PitchMath.convert(57.0, CurveFlag.SEMITONES, CurveFlag.HERTZ), 1e-9);
      assertEquals(0.0, PitchMath.convert(100.0, CurveFlag.PERCENT, CurveFlag.DECIBEL), 1e-9);
      assertEquals(-6.0206, PitchMath.convert(50.0, CurveFlag.PERCENT, CurveFlag.DECIBEL), 1e-4);
      assertEquals(50.0, PitchMath.convert(-6.0206, CurveFlag.DECIBEL, CurveFlag.PERCENT), 1e-3);
   }

   /** NONE (the parameter's own value) and units of different kinds leave the value as it is. */
   @Test
   void keepsValueWithoutCommonMeasure() {
      assertEquals(0.5, PitchMath.convert(0.5, CurveFlag.NONE, CurveFlag.DECIBEL), 0.0);
      assertEquals(-12.0, PitchMath.convert(-12.0, CurveFlag.DECIBEL, CurveFlag.NONE), 0.0);
      assertEquals(2.0, PitchMath.convert(2.0, CurveFlag.SECONDS, CurveFlag.HERTZ), 0.0);
   }

   /** The export of a curve's value: decibel curves hold decibels, pitch curves semitones, others plain values. */
   @Test
   void convertsFromTheUnitOfTheCurveType() {
      assertEquals(50.0, PitchMath.convert(-6.0206, CurveType.DECIBEL, CurveFlag.PERCENT), 1e-3);
      assertEquals(440.0, PitchMath.convert(69.0, CurveType.PITCH, CurveFlag.HERTZ), 1e-9);
      assertEquals(69.0, PitchMath.convert(69.0, CurveType.LINEAR, CurveFlag.HERTZ), 0.0);
   }
}
