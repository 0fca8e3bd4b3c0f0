/*
 * Joins ModelOwner, ClipTrackEngine and ItemOwner into one type, adding no members.
 */
package unnamed;

public interface SectionOwner extends ModelOwner, ClipTrackEngine, ItemOwner {
}
