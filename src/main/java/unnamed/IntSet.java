package unnamed;

/**
 * A set of int values, such as the type ids a query collects.
 */
public interface IntSet extends ScanCodeSetBase {
   boolean isEmpty();

   int size();
}
