/*
 * Splits a segment into back-to-back pieces of a fixed length in sample units. The ends of each
 * piece are turned into times through the source event, and each piece is rendered as one range.
 */
package unnamed;

import java.util.List;

/**
 * Renders the segment in ranges of a fixed step size.
 */
class CurveSegmentRenderer extends SegmentBase
{
   public CurveSegmentRenderer (final double step)
   {
      this.step = step;
   }


   
   @Override
   protected void renderSegment (final Output output, final List tags, final AudioEvent source, final int curveIndex, final double sampleStart, final double sampleOffset, final double sampleLengthLimit)
   {
      final Context param = source.getContext ();
      double samplePosition = 0.0;

      // The last piece always spans a whole step, so it can run past the limit: with step 0.5 and
      // limit 1.2 the pieces start at 0, 0.5 and 1.0, and the last ends at 1.5. The step must be
      // positive for the loop to end.
      while (samplePosition < sampleLengthLimit)
      {
         final double valueStart = sampleOffset + samplePosition;
         final double valueEnd = valueStart + this.step;

         final double timeStart = source.sourceToTime (valueStart, param, sampleStart);
         final double timeEnd = source.sourceToTime (valueEnd, param, sampleStart);
         
         final double sampleStart2 = samplePosition + sampleStart;
         final double sampleEnd = sampleStart2 + this.step;
         
         renderRange (output, tags, source, timeStart, timeEnd, sampleStart2, sampleEnd, null);

         samplePosition += this.step;
      }
   }

   private final double step;
}
