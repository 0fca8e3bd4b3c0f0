/*
 * A member-less type that LaneElementType implements for lane entity kinds.
 */
package unnamed;

public interface LaneEntityType {
}
