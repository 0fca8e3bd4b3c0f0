/*
 * The type a label object gives from getLabelNodeType; it declares no members.
 */
package unnamed;

public interface LabelNodeType {
}
