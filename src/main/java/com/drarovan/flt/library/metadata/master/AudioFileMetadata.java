package com.drarovan.flt.library.metadata.master;

/**
 * The metadata of an audio file: its sample rate, its channel count and its length in beats (0
 * when the file tells no tempo).
 */
public class AudioFileMetadata extends TimedFileMetadata {
   protected int sampleRate;
   protected int channelCount;
   protected double lengthInBeats;

   public AudioFileMetadata() {
   }

   public int getSampleRate() {
      return this.sampleRate;
   }

   public int getChannelCount() {
      return this.channelCount;
   }

   public double getLengthInBeats() {
      return this.lengthInBeats;
   }
}
