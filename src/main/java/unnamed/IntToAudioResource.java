package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * An int-to-audio atom, as {@link IntToAudioAtom} describes it. A setter records the change, then
 * stores the value and tells the member's listeners; the other writes only store and tell; the
 * listener pairs add and remove a listener of the member.
 */
public class IntToAudioResource extends ModelObject {
   double multiplier;
   double offset;
   boolean smoothing;

   public double getMultiplier() {
      return multiplier;
   }

   public void setMultiplier(final double value) {
      recordChange(IntToAudioAtom.instance.findProperty(844), this, value);
      multiplier = value;
      fireValueChanged(844);
   }

   public void applyMultiplier(final double value) {
      multiplier = value;
      fireValueChanged(844);
   }

   public void setMultiplierValue(final ParameterValue listener) {
      getValueListeners(844).add(listener);
   }

   public void updateMultiplierValue(final ParameterValue listener) {
      getValueListeners(844).remove(listener);
   }

   public double getOffset() {
      return offset;
   }

   public void setOffset(final double value) {
      recordChange(IntToAudioAtom.instance.findProperty(845), this, value);
      offset = value;
      fireValueChanged(845);
   }

   public void applyOffset(final double value) {
      offset = value;
      fireValueChanged(845);
   }

   public void setOffsetValue(final ParameterValue listener) {
      getValueListeners(845).add(listener);
   }

   public void updateOffsetValue(final ParameterValue listener) {
      getValueListeners(845).remove(listener);
   }

   public boolean isSmoothing() {
      return smoothing;
   }

   public void setSmoothing(final boolean value) {
      recordChange(IntToAudioAtom.instance.findProperty(846), this, value);
      smoothing = value;
      fireValueChanged(846);
   }

   public void applySmoothing(final boolean value) {
      smoothing = value;
      fireValueChanged(846);
   }

   public void setSmoothingValue(final ParameterValue listener) {
      getValueListeners(846).add(listener);
   }

   public void updateSmoothingValue(final ParameterValue listener) {
      getValueListeners(846).remove(listener);
   }

   private void fireValueChanged(final int id) {
      for (final ParameterValue listener : getValueListeners(id)) {
         listener.eventOccurred(this);
      }
   }

   /**
    * A new instance with every member at its default.
    */
   public static IntToAudioResource getDefaultInstance() {
      return new IntToAudioResource();
   }
}
