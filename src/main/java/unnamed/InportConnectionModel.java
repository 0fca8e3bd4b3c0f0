/*
 * Declares no members, so holding one gives access to nothing further.
 */
package unnamed;

public interface InportConnectionModel {
}
