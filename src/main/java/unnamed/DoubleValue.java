/*
 * Value pair ordered by its main value: create sets both parts, finishes initialisation and
 * asserts consistency, while the single-value constructor sets the second part to 0.0.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.OrderedItem;

public class DoubleValue extends AbstractDoubleValue implements OrderedItem {

   public static DoubleValue create(double first, double second) {
      DoubleValue value = new DoubleValue();
      value.setValues(first, second);
      value.finishInit();

      assert AssertUtil.check(value.isConsistent());

      return value;
   }

   protected DoubleValue() {
   }

   /** A single value (DoubleValueBox's): the value with no length. */
   public DoubleValue(double value) {
      this.initValues(value, 0.0);
   }

   protected final void setValues(double first, double second) {
      this.initValues(first, second);
   }

   @Override
   public int compareTo(Object other) {
      if (other instanceof DoubleValue) {
         return this.compareToValue((DoubleValue) other);
      } else if (other instanceof Number) {
         // Double.compare orders NaN above every other value and -0.0 below 0.0.
         return Double.compare(this.getValue(), ((Number) other).doubleValue());
      } else {
         // Any other type trips the assertion and, with assertions off, compares as equal.
         assert AssertUtil.check(false);

         return 0;
      }
   }

   public int compareToValue(DoubleValue other) {
      return Double.compare(this.getValue(), other.getValue());
   }
}
