package unnamed;

import java.util.Collection;

/**
 * Turns a value, or each value of a collection, into another.
 */
interface Transformer {
   Object transform(Object value);

   Collection transformAll(Collection values);
}
