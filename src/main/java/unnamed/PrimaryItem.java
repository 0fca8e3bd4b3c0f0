/*
 * Has no members, so implementers gain only this type as a tag.
 */
package unnamed;

public interface PrimaryItem {
}
