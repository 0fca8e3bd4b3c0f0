/*
 * Declares no methods or constants, and extends no other interface.
 */
package unnamed;

public interface ListedObject {
}
