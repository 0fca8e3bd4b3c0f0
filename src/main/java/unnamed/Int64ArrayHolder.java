package unnamed;

/**
 * Something that carries an array of long values.
 */
public interface Int64ArrayHolder {
   long[] getValues();
}
