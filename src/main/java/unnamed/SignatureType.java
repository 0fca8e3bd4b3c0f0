/*
 * An empty interface that declares no members for implementors.
 */
package unnamed;

public interface SignatureType {
}
