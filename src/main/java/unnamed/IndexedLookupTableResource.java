package unnamed;

/**
 * An indexed lookup table atom, as {@link IndexedLookupTableAtom} describes it. A setter records
 * the change, then stores the value and tells the member's listeners; the other writes only store
 * and tell; the listener pairs add and remove a listener of the member; a list tells its attached
 * listeners of each insertion and removal.
 */
public class IndexedLookupTableResource extends AudioNode {
   boolean outputSmoothing;

   public boolean isOutputSmoothing() {
      return outputSmoothing;
   }

   public void setOutputSmoothing(final boolean value) {
      recordChange(IndexedLookupTableAtom.instance.findProperty(5316), this, value);
      outputSmoothing = value;
      fireValueChanged(5316);
   }

   public void applyOutputSmoothing(final boolean value) {
      outputSmoothing = value;
      fireValueChanged(5316);
   }

   public void setOutputSmoothingValue(final ParameterValue listener) {
      getValueListeners(5316).add(listener);
   }

   public void updateOutputSmoothingValue(final ParameterValue listener) {
      getValueListeners(5316).remove(listener);
   }

   private void fireValueChanged(final int id) {
      for (final ParameterValue listener : getValueListeners(id)) {
         listener.eventOccurred(this);
      }
   }

   /**
    * A new instance with every member at its default.
    */
   public static IndexedLookupTableResource getDefaultInstance() {
      return new IndexedLookupTableResource();
   }
}
