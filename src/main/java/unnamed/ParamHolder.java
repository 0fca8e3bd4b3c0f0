/*
 * Declares an empty interface: it has no methods and no constants.
 */
package unnamed;

public interface ParamHolder {
}
