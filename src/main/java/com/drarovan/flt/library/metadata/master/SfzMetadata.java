package com.drarovan.flt.library.metadata.master;

/**
 * The metadata of an SFZ file, a text file that maps samples onto keys and velocities: what every
 * library file tells, see {@link FileMetadata}.
 */
public class SfzMetadata extends FileMetadata {
   public SfzMetadata() {
   }
}
