/*
 * A marker type for a reference to a label; it declares no members.
 */
package unnamed;

public interface LabelRef {
}
