package com.drarovan.flt.library.metadata.master;

import com.drarovan.ramona.core.ObservableValue;

/**
 * The metadata of a clip file: its tempo, -1 while the clip tells none.
 */
public class ClipMetadata extends CategorizedMetadata {
   /**
    * The clip's tempo in beats per minute, -1 when the clip tells none.
    */
   protected final ObservableValue<Double> bpm = new ObservableValue<>(-1d);

   public ClipMetadata() {
   }

   public ObservableValue<Double> getBpm() {
      return this.bpm;
   }
}
