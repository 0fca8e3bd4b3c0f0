/*
 * Declares no members, so implementers need to provide no methods.
 */
package unnamed;

public interface RangeOperationHost {
}
