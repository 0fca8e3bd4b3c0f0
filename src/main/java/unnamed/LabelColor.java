/*
 * A marker type for label colours; it declares no members.
 */
package unnamed;

public interface LabelColor {
}
