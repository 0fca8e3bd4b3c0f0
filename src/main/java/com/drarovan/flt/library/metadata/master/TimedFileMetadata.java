package com.drarovan.flt.library.metadata.master;

/**
 * The metadata of a file that plays for a time: its duration in seconds.
 */
public class TimedFileMetadata extends FileMetadata {
   protected double duration;

   public TimedFileMetadata() {
   }

   public double getDuration() {
      return this.duration;
   }
}
