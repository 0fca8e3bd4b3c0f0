package unnamed;

/**
 * An index item that has a type id.
 */
public interface TypedItem {
   int getTypeId();
}
