/*
 * Hands back each value and each collection exactly as given, as the same reference.
 */
package unnamed;

import java.util.Collection;

class IdentityConverter implements Transformer {
   @Override
   public Object transform(Object value) {
      return value;
   }

   @Override
   public Collection transformAll(Collection values) {
      return values;
   }
}
