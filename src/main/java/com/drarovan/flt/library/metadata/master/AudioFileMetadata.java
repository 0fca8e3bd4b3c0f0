package com.drarovan.flt.library.metadata.master;

import java.io.File;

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

   /**
    * The metadata of the audio file on disk, with the format its header gives (duration in
    * seconds).
    */
   public static AudioFileMetadata of(final File file, final int sampleRate, final int channelCount,
         final double duration) {
      final AudioFileMetadata metadata = new AudioFileMetadata();
      metadata.describe(file);
      metadata.sampleRate = sampleRate;
      metadata.channelCount = channelCount;
      metadata.duration = duration;
      return metadata;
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
