package unnamed;

/**
 * A task run for one track; a subclass gives the work it does. A task that works along the track's
 * timeline keeps the position it has reached and how far it got, and is released once done.
 */
abstract class TrackTask {
    protected final AbstractTrack track;

    private int position;
    private int progress;
    private boolean released;

    protected TrackTask(final AbstractTrack track) {
        this(track, 0);
    }

    /** A task that starts at the position on the track's timeline, in samples. */
    protected TrackTask(final AbstractTrack track, final int position) {
        this.track = track;
        this.position = position;
    }

    public AbstractTrack getTrack() {
        return track;
    }

    /** The project the track belongs to. */
    public Project2 getDocument() {
        return track.getProject();
    }

    /** The track as the tracks that take pasted clips. */
    public Target2 getEditor() {
        return (Target2) track;
    }

    public abstract void execute() throws TaskException;

    public int getPosition() {
        return position;
    }

    public void setPosition(final int position) {
        this.position = position;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(final int progress) {
        this.progress = progress;
    }

    /** Ends the task; a released task is not run again. */
    public void release() {
        released = true;
    }

    public boolean isReleased() {
        return released;
    }
}
