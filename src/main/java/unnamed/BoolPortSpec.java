/*
 * Reports a type id, whether it is an input, and whether it is initialized.
 */
package unnamed;

public interface BoolPortSpec {
    String getTypeId();

    boolean isInput();

    boolean isInitialized();
}
