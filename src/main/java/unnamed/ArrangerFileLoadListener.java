package unnamed;

/**
 * Told by the project of the clips that files dropped on a track's arranger lane turned into:
 * they go onto the track from the time on, as one change; a failed load goes to the caller's
 * callback.
 */
class ArrangerFileLoadListener implements Action<ItemList> {
    final Target2 track;
    final Project2 project;
    /** Whether the track was a group when the files were dropped. */
    final boolean group;
    final Envelope onDone;
    final double time;
    final boolean move;
    final ActionContext context;

    ArrangerFileLoadListener(final Target2 track, final Project2 project, final boolean group,
        final Envelope onDone, final double time, final boolean move, final ActionContext context) {
        this.track = track;
        this.project = project;
        this.group = group;
        this.onDone = onDone;
        this.time = time;
        this.move = move;
        this.context = context;
    }

    @Override
    public void onResult(final ItemList clips) {
        track.insertArrangerClipFromFile(clips, time, move, context, onDone);
    }

    @Override
    public void onError(final Exception exception) {
        if (onDone != null) {
            onDone.onError(exception);
        }
    }
}
