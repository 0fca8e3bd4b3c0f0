/*
 * Adds no members of its own to those it inherits from ValueProxy.
 */
package unnamed;

public interface NumericProxy extends ValueProxy {
}
