package unnamed;

import com.drarovan.base.serial.file.TimestampConversion;

/**
 * A step of the document converter chain that, like a bare {@link TimestampConversion}, only marks
 * the version (a timestamp) a document has once it is past it, and keeps the flags it was added
 * with.
 */
public class FlaggedTimestampConversion extends TimestampConversion {

   private final boolean[] flags;

   public FlaggedTimestampConversion(final long version, final boolean... flags) {
      super(version);
      this.flags = flags.clone();
   }

   /**
    * The flag at the index, in the order the step was given them; false past the last one.
    */
   public boolean getFlag(final int index) {
      return index < flags.length && flags[index];
   }
}
