package com.drarovan.flt.library.metadata.master;

/**
 * The metadata of an impulse response file, an audio file that a convolution device loads.
 */
public class ImpulseMetadata extends AudioFileMetadata {
   public ImpulseMetadata() {
   }
}
