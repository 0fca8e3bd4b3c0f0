/*
 * Gives access to a ParameterListDropHandler through its single getter.
 */
package unnamed;

public interface DropBinding {
    ParameterListDropHandler getDropHandler();
}
