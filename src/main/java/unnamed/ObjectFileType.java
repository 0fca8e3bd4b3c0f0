/*
 * An interface that declares no members, leaving implementers nothing to supply.
 */
package unnamed;

public interface ObjectFileType {
}
