package unnamed;

/**
 * Something that carries one long value.
 */
public interface Int64Holder {
   long getValue();
}
