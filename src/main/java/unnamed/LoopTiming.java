package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Where a clip's content plays: the clip plays its content from the recorded start; a looping clip
 * goes back to the loop start each time it reaches the loop end.
 */
public final class LoopTiming {

   private LoopTiming() {
   }

   /**
    * The times (on the clip's own timeline, from its start) at which the content time plays, while
    * the clip lasts: once on the first pass from the recorded start, then once per loop round when
    * the time lies in the loop. A marker clip plays its content once.
    */
   public static double[] computeRepeatTimes(final double clipStart, final double clipLength, final double recStart,
                                             final boolean looping, final double loopStart, final double loopLength,
                                             final double time, final boolean marker) {
      final List<Double> times = new ArrayList<>();
      final double loopEnd = loopStart + loopLength;
      final boolean loops = looping && !marker && loopLength > 0.0;
      final double firstPassEnd = loops ? loopEnd - recStart : clipLength;
      if (time >= recStart && time - recStart < Math.min(firstPassEnd, clipLength)) {
         times.add(clipStart + time - recStart);
      }
      if (loops && time >= loopStart && time < loopEnd) {
         for (double round = firstPassEnd + (time - loopStart); round < clipLength; round += loopLength) {
            times.add(clipStart + round);
         }
      }
      final double[] result = new double[times.size()];
      for (int i = 0; i < result.length; i++) {
         result[i] = times.get(i);
      }
      return result;
   }

   /** The content time that plays at the end of a clip of the length. */
   public static double computeEndTime(final double recStart, final boolean looping, final double loopStart,
                                       final double loopLength, final double clipLength) {
      final double firstPassEnd = loopStart + loopLength - recStart;
      if (!looping || loopLength <= 0.0 || clipLength <= firstPassEnd) {
         return recStart + clipLength;
      }
      return loopStart + (clipLength - firstPassEnd) % loopLength;
   }
}
