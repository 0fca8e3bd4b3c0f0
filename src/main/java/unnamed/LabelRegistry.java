/*
 * A marker type for a registry of labels; it declares no members.
 */
package unnamed;

public interface LabelRegistry {
}
