package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * Maps a time given for an object (such as an audio event) to the time the object plays at.
 */
public interface TimeMapping {

   double map(ModelObject object, double time);

   /**
    * The time held within the range from start to end: a time before the range maps to its start,
    * one after it to its end (a stretch removes only the part of a span that lies in the range).
    */
   static double map(final double time, final double start, final double end) {
      return Math.max(start, Math.min(end, time));
   }
}
