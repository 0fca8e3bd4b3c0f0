package unnamed;

/**
 * An int event atom, as {@link IntEventAtomType} describes it. A setter records the change, then
 * stores the value and tells the member's listeners; the other writes only store and tell; the
 * listener pairs add and remove a listener of the member; a list tells its attached listeners of
 * each insertion and removal.
 */
public class IntEventAtom extends AudioNode {
   byte byteValue;

   public void setValue(final int value) {
      byteValue = (byte) value;
      fireValueChanged(749);
   }

   public void assignValue(final int value) {
      byteValue = (byte) value;
      fireValueChanged(749);
   }

   public void updateEvent(final ParameterValue listener) {
      getValueListeners(749).add(listener);
   }

   public void setEvent(final ParameterValue listener) {
      getValueListeners(749).remove(listener);
   }

   private void fireValueChanged(final int id) {
      for (final ParameterValue listener : getValueListeners(id)) {
         listener.eventOccurred(this);
      }
   }

   public int getIntValue() {
      return byteValue;
   }

   /**
    * The atom's flags, kept among its member values.
    */
   public int getFlags() {
      final Integer value = (Integer) getMemberValue(14);
      return value == null ? 0 : value;
   }

   /**
    * A new instance with every member at its default.
    */
   public static IntEventAtom create() {
      return new IntEventAtom();
   }
}
