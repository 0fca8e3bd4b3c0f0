package com.drarovan.flt.library.metadata.master;

import com.drarovan.ramona.core.ModelObject;
import unnamed.ParameterValue;

/**
 * Metadata of a float clip: its length in beats and its tempo, the fields that {@link FloatClipMetadata}
 * describes and reaches by id.
 */
public class FloatClipMetadataItem extends ModelObject {
   double beatLength;
   double bpm;

   public FloatClipMetadataItem() {
   }

   public double getBeatLength() {
      return this.beatLength;
   }

   /**
    * Records the change in the open change of the tree, then stores the value and tells the
    * field's listeners.
    */
   public void setBeatLength(final double value) {
      this.recordChange(FloatClipMetadata.INSTANCE.getBeatLengthField(), this, value);
      this.updateBeatLength(value);
   }

   /**
    * Stores the value and tells the field's listeners, without recording a change.
    */
   public void updateBeatLength(final double value) {
      this.beatLength = value;
      this.fireValueChanged(2429);
   }

   public void attachBeatLength(final ParameterValue listener) {
      this.getValueListeners(2429).add(listener);
   }

   public void detachBeatLength(final ParameterValue listener) {
      this.getValueListeners(2429).remove(listener);
   }

   public double getBpm() {
      return this.bpm;
   }

   /**
    * Records the change in the open change of the tree, then stores the value and tells the
    * field's listeners.
    */
   public void setBpm(final double value) {
      this.recordChange(FloatClipMetadata.INSTANCE.getBpmField(), this, value);
      this.updateBpm(value);
   }

   /**
    * Stores the value and tells the field's listeners, without recording a change.
    */
   public void updateBpm(final double value) {
      this.bpm = value;
      this.fireValueChanged(5898);
   }

   public void attachBpm(final ParameterValue listener) {
      this.getValueListeners(5898).add(listener);
   }

   public void detachBpm(final ParameterValue listener) {
      this.getValueListeners(5898).remove(listener);
   }

   private void fireValueChanged(final int fieldId) {
      for (final ParameterValue listener : this.getValueListeners(fieldId)) {
         listener.eventOccurred(this);
      }
   }
}
