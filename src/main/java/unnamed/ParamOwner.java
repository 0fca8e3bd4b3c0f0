/*
 * Declares a type with no methods, constants or nested members.
 */
package unnamed;

public interface ParamOwner {
}
