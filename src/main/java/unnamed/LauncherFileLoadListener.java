package unnamed;

/**
 * Told by the project of the clips that files dropped on a track's launcher slots turned into:
 * they go into the track's slots from the index on, as one change, selected in the project's view;
 * a failed load goes to the caller's callback.
 */
class LauncherFileLoadListener implements Action<ItemList> {
    final Target2 track;
    final Project2 project;
    /** Whether the track was a group when the files were dropped. */
    final boolean group;
    final Envelope onDone;
    final int index;
    final boolean move;
    /** The device chain the files were dropped on, or null. */
    final RootDeviceChain chain;

    LauncherFileLoadListener(final Target2 track, final Project2 project, final boolean group,
        final Envelope onDone, final int index, final boolean move, final RootDeviceChain chain) {
        this.track = track;
        this.project = project;
        this.group = group;
        this.onDone = onDone;
        this.index = index;
        this.move = move;
        this.chain = chain;
    }

    @Override
    public void onResult(final ItemList clips) {
        track.insertLauncherClipFromFile(clips, index, move, project.getView(), onDone);
    }

    @Override
    public void onError(final Exception exception) {
        if (onDone != null) {
            onDone.onError(exception);
        }
    }
}
