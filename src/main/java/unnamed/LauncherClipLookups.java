package unnamed;

import java.util.List;

/**
 * Lookups of launcher clips by their slot (ArrangerClipOps).
 */
final class LauncherClipLookups {
    private LauncherClipLookups()
    {
    }

    /** A lookup that finds, among the given clips, the one that stands in a slot; null when none does. */
    static LauncherClipLookup of(final List entries)
    {
        return slot -> {
            for(Object entry : entries) {
                if(entry instanceof NoteClip2 && ((NoteClip2) entry).getParent() == slot) {
                    return (NoteClip2) entry;
                }
            }
            return null;
        };
    }
}
