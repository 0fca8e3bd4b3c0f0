/*
 * The type a label object gives a copy as through copyAsLabelEntity; it declares no members.
 */
package unnamed;

public interface LabelEntity {
}
