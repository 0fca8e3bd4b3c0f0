package com.drarovan.flt.library.metadata.master;

/**
 * The metadata of an AIFF audio file: what every audio file tells, see {@link AudioFileMetadata}.
 */
public class AIFFMetadata extends AudioFileMetadata {
   public AIFFMetadata() {
   }
}
