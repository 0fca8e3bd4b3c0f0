/*
 * The type a label object gives from getLabelEntityType; it declares no members.
 */
package unnamed;

public interface LabelEntityType {
}
