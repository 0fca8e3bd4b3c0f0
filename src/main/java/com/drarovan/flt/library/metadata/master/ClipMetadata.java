package com.drarovan.flt.library.metadata.master;

import unnamed.ObservableHolder;

/**
 * The metadata of a clip file: its tempo, -1 while the clip tells none.
 */
public class ClipMetadata extends CategorizedMetadata {
   /**
    * The clip's tempo in beats per minute, -1 when the clip tells none.
    */
   protected final ObservableHolder bpm = new ObservableHolder(-1d);

   public ClipMetadata() {
   }

   public ObservableHolder getBpm() {
      return this.bpm;
   }
}
