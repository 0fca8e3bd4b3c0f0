/*
 * Reads and writes an observable's value as a boolean; a value that is not a Boolean makes the
 * read fail.
 */
package unnamed;

public class BoolParameter2 extends DelegatingObservable implements BoolValueHolder {
   public BoolParameter2(final KeyHandle keyHandle) {
      super(keyHandle);
   }

   @Override
   public boolean getBoolValue() {
      return (Boolean) getValue();
   }

   @Override
   public void setBoolValue(final boolean boolValue) {
      setValue(boolValue);
   }
}
