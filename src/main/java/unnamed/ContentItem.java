package unnamed;

public interface ContentItem {
    /** Tells the item's listeners that it changed in the ways the flags give, on its own. */
    void notifyDirect(int flags);

    /** Tells the item's listeners that it changed in the ways the flags give, with the other items of a chain. */
    void notifyIndexed(int flags);

    /** The item's parent, as the caller's type. */
    <T> T getParent();
}
