package unnamed;

/**
 * A timed item as its resize handles see it: its offset from the clip start (negative while the
 * item starts before it), its own and its full duration, and the mark it was made from.
 */
public interface ItemMark {
    /**
     * @return The item's offset from the start of its clip, in beats; negative when the item begins
     *         before the clip.
     */
    double getOffset();

    /**
     * @return The duration the item plays for, in beats.
     */
    double getDuration();

    /**
     * @return The item's whole duration including the parts outside the clip, in beats.
     */
    double getFullDuration();

    /**
     * @param create Whether a source mark is made when the item has none yet.
     * @return The mark this item was derived from, or null when it has none and none was made.
     */
    ItemMark getSource(boolean create);
}
