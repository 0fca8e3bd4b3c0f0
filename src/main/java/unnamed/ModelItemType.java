/*
 * An empty marker interface without members.
 */
package unnamed;

public interface ModelItemType {
}
