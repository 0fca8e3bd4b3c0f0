package unnamed;

import java.util.List;

/**
 * Brings the stored clip list of a scene in line with a freshly gathered one, through the scene's
 * item-removed and item-added callbacks, so the flags that mirror the clips follow each change.
 */
class ItemListUpdater
{
    private final AbstractScene owner;

    ItemListUpdater(final AbstractScene owner)
    {
        this.owner = owner;
    }

    /**
     * current is the scene's stored list (changed by the callbacks), target the wanted content.
     * Items missing from target are removed first, last to first; then each position that holds
     * another item gets the target's item, moved there when it was stored elsewhere.
     */
    void update(final List current, final List target)
    {
        for (int i = current.size() - 1; i >= 0; i--)
        {
            final Object item = current.get(i);
            if (!target.contains(item))
            {
                this.owner.onItemRemoved((NoteClip2) item, i);
            }
        }
        for (int i = 0; i < target.size(); i++)
        {
            final Object item = target.get(i);
            if (i < current.size() && current.get(i) == item)
            {
                continue;
            }
            final int at = current.indexOf(item);
            if (at >= 0)
            {
                this.owner.onItemRemoved((NoteClip2) item, at);
            }
            this.owner.onItemAdded((NoteClip2) item, i);
        }
    }
}
