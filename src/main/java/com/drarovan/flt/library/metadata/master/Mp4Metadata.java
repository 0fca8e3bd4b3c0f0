package com.drarovan.flt.library.metadata.master;

/**
 * The metadata of an MP4 audio file: what every audio file tells, see {@link AudioFileMetadata}.
 */
public class Mp4Metadata extends AudioFileMetadata {
   public Mp4Metadata() {
   }
}
