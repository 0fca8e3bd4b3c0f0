/*
 * Declares an interface with no members of any kind.
 */
package unnamed;

public interface ParamSet {
}
