/*
 * Declares access to a track item and a secondary item, both untyped.
 */
package unnamed;

public interface ItemRefs {
    Object getTrackItem();

    Object getSecondaryItem();
}
