/*
 * Wraps any object in an ObjectValue for ValueWrapper; a description can be added.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectValue;

public class ObjectWrapper extends ValueWrapper {
   public ObjectWrapper(final Object value) {
      super(new ObjectValue(value));
   }

   public ObjectWrapper(final Object value, final Object description) {
      super(new ObjectValue(value), description);
   }
}
