/*
 * Combines the ItemRef and FontRef contracts into one type and adds no members.
 */
package unnamed;

public interface TrackItemRef extends com.drarovan.ramona.core.ItemRef, FontRef {
}
