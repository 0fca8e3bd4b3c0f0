package unnamed;

import java.util.List;

/**
 * Base of a renderer that cuts the segment of an audio event into ranges: a subclass walks the
 * segment in {@link #renderSegment} and hands each range to {@link #renderRange}, which adds it to
 * the result list, cut at the output's end.
 */
abstract class SegmentBase
{
   /**
    * Renders the part of the event's segment that starts at sampleStart on the output and at
    * sampleOffset in the event, for at most sampleLengthLimit.
    */
   protected abstract void renderSegment (Output output, List tags, AudioEvent source, int curveIndex, double sampleStart, double sampleOffset, double sampleLengthLimit);

   /**
    * Adds the range from sampleStart to sampleEnd on the output, which plays the event's source from
    * timeStart to timeEnd, with its tag. A range is cut at the output's end (its source end in
    * proportion); one that starts at or after it is left out.
    */
   protected void renderRange (final Output output, final List tags, final AudioEvent source, final double timeStart, final double timeEnd, final double sampleStart, final double sampleEnd, final Object tag)
   {
      final double end = Math.min (sampleEnd, output.getEnd ());
      if (sampleStart >= end)
      {
         return;
      }
      final double sourceEnd = end == sampleEnd ? timeEnd : timeStart + (timeEnd - timeStart) * (end - sampleStart) / (sampleEnd - sampleStart);
      tags.add (new Range (source, timeStart, sourceEnd, sampleStart, end, tag));
   }

   /**
    * One rendered range: where it lies on the output, which part of the event's source it plays,
    * and its tag.
    */
   public static final class Range
   {
      public Range (final AudioEvent source, final double timeStart, final double timeEnd, final double start, final double end, final Object tag)
      {
         this.source = source;
         this.timeStart = timeStart;
         this.timeEnd = timeEnd;
         this.start = start;
         this.end = end;
         this.tag = tag;
      }

      public AudioEvent getSource ()
      {
         return this.source;
      }

      public double getTimeStart ()
      {
         return this.timeStart;
      }

      public double getTimeEnd ()
      {
         return this.timeEnd;
      }

      public double getStart ()
      {
         return this.start;
      }

      public double getEnd ()
      {
         return this.end;
      }

      public Object getTag ()
      {
         return this.tag;
      }

      private final AudioEvent source;
      private final double timeStart;
      private final double timeEnd;
      private final double start;
      private final double end;
      private final Object tag;
   }
}
