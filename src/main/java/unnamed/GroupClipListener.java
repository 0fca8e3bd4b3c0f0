package unnamed;

/**
 * Follows the arranger editor's view settings (the clip event sink) for a track group header:
 * on each change of a view setting the header syncs its layers again.
 */
class GroupClipListener implements EventHandler {

    GroupClipListener(final TrackGroupHeaderController owner) {
        this.owner = owner;
    }

    @Override
    public void eventOccurred(final Object event) {
        owner.onSync();
    }

    private final TrackGroupHeaderController owner;
}
