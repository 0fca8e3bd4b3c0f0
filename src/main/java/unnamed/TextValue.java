/*
 * Adds text, value, case and emptiness queries to StringValue's contract.
 */
package unnamed;

public interface TextValue extends StringValue {
    String getText();

    Object toUpperCase();

    Object getValue();

    boolean isObservable();

    boolean isEmpty();
}
