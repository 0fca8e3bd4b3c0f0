/*
 * Declares one accessor, getValue, which returns the value as Object.
 */
package unnamed;

public interface ParameterSourceBase {
    Object getValue();
}
