package unnamed;

public interface ValueProvider extends Item
{
    /**
     * Returns the handle for the item's content.
     */
    ContentHandle getContent();
}
