/*
 * A marker interface with no declared members.
 */
package unnamed;

public interface ModelElementType {
}
