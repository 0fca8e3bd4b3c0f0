package unnamed;

/**
 * Converts between arranger time and the time inside a clip's content. A clip placed at clipStart
 * plays its content from offset on; when it loops, the content runs on to the loop end and then
 * repeats the loop (loopStart over loopDuration). Loop pass 0 is the one from the offset to the
 * loop end, each later pass one whole loop.
 */
public final class TimeConvert {
   private TimeConvert() {
   }

   /** The loop pass that the time, measured from the clip's start, falls in; 0 without a loop. */
   public static int loopIndex(double offset, double loopStart, double loopDuration, double timeInClip) {
      double loopEnd = loopStart + loopDuration;
      double position = offset + timeInClip;
      if (loopDuration <= 0.0 || position < loopEnd) {
         return 0;
      }
      return 1 + (int)Math.floor((position - loopEnd) / loopDuration);
   }

   /** The content time that plays at the arranger time. */
   public static double toClipTime(double clipStart, double offset, boolean looped, double loopStart, double loopDuration, double arrangerTime) {
      double position = offset + (arrangerTime - clipStart);
      double loopEnd = loopStart + loopDuration;
      if (!looped || loopDuration <= 0.0 || position < loopEnd) {
         return position;
      }
      return loopStart + (position - loopEnd) % loopDuration;
   }

   /** The arranger time at which the content time plays in the given loop pass. */
   public static double toArrangerTime(double clipStart, double offset, boolean looped, double loopStart, double loopDuration, int loopIndex, double clipTime) {
      if (!looped || loopDuration <= 0.0 || loopIndex == 0) {
         return clipStart + (clipTime - offset);
      }
      double loopEnd = loopStart + loopDuration;
      return clipStart + (loopEnd - offset) + (loopIndex - 1) * loopDuration + (clipTime - loopStart);
   }
}
