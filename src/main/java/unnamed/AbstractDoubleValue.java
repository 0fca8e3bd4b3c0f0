package unnamed;

import com.drarovan.flt.document.core.iface.OrderedItem;
import com.drarovan.ramona.core.ModelObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A numeric value made of two numbers (DoubleValue's reading of AbstractValue): the first is the
 * value, where the item starts, and the second its length, so the value at its end is their sum.
 */
public abstract class AbstractDoubleValue extends ModelObject implements OrderedItem {

   private double first;
   private double second;
   private final List<ParameterValue> valueListeners = new ArrayList<>();

   protected AbstractDoubleValue() {
   }

   protected final void initValues(final double first, final double second) {
      this.first = first;
      this.second = second;
   }

   public double getValue() {
      return first;
   }

   @Override
   public double getStart() {
      return first;
   }

   @Override
   public double getLength() {
      return second;
   }

   @Override
   public double getNumericValue() {
      return first;
   }

   /** The value at the item's end. */
   @Override
   public double getLastValue() {
      return first + second;
   }

   @Override
   public void addValueListener(final ParameterValue listener) {
      valueListeners.add(listener);
   }

   @Override
   public void removeValueListener(final ParameterValue listener) {
      valueListeners.remove(listener);
   }
}
