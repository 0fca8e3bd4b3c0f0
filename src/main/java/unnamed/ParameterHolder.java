/*
 * Adds nothing to ParameterHolderBase; it exists only as a distinct type name.
 */
package unnamed;

public interface ParameterHolder extends ParameterHolderBase {

}
