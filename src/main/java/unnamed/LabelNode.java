/*
 * The type a label object gives a copy as through copyAsLabelNode; it declares no members.
 */
package unnamed;

public interface LabelNode {
}
