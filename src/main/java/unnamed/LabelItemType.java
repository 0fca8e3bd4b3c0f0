/*
 * The type a label object gives from getLabelItemType; it declares no members.
 */
package unnamed;

public interface LabelItemType {
}
