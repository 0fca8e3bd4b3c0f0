/*
 * A member-less type that LaneElementType implements for lane item kinds.
 */
package unnamed;

public interface LaneItemType {
}
