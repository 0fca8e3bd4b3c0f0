package com.drarovan.flt.library.metadata.master;

/**
 * The metadata of an audio clip file.
 */
public class AudioClipMetadata extends ClipMetadata {
   public AudioClipMetadata() {
   }
}
