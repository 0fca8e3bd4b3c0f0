package unnamed;

/**
 * Something that carries one int value.
 */
public interface Int32Holder {
   int getValue();
}
