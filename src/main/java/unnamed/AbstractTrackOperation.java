package unnamed;

/**
 * An operation on one track of a project, which the project holds as its active transaction while
 * it runs: it works at a position on the track's timeline, for the time position it was started
 * with, and a further step of the same drag moves that position. A subclass does its work in
 * {@link #perform()}; an aborted operation stays finished. It is the context of the placements it
 * makes.
 */
abstract class AbstractTrackOperation extends PlacementContext implements Runnable
{
    private final Project2 document;
    private final AbstractTrack target;
    private final ActionContext timePosition;
    private double position;
    private boolean aborted;

    protected AbstractTrackOperation(final Project2 document, final AbstractTrack target, final double position, final ActionContext timePosition) {
        this.document = document;
        this.target = target;
        this.position = position;
        this.timePosition = timePosition;
    }

    /** Does the operation's work on the track. */
    protected abstract void perform() throws OperationException;

    /** Does the work, as the project runs its active transaction at the end of the event. */
    @Override
    public void run() {
        try {
            perform();
        } catch (final OperationException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    /** Ends the operation without its work; a subclass undoes there what perform did. */
    public void abort() {
        this.aborted = true;
    }

    public boolean isAborted() {
        return this.aborted;
    }

    /** The project the track belongs to. */
    public Project2 getDocument() {
        return this.document;
    }

    public AbstractTrack getTarget() {
        return this.target;
    }

    /** The track the work is done on, as the tracks that take pasted clips. */
    public Target2 getPasteTarget() {
        return (Target2) this.target;
    }

    public double getPosition() {
        return this.position;
    }

    /** Moves the operation to another position, as a further step of the same drag does. */
    public void setInsertPosition(final double position) {
        this.position = position;
    }

    /** The time position the operation was started with. */
    public ActionContext getTimePosition() {
        return this.timePosition;
    }
}
