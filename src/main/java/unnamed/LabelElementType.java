/*
 * The type a label object gives from getLabelElementType; it declares no members.
 */
package unnamed;

public interface LabelElementType {
}
