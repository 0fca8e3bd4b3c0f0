package unnamed;

/**
 * The track controller's observer of the note list it shows.
 */
public class NoteSourceObserver extends SourceObserver {
    protected AbstractTrackController abstractTrackController;

    public NoteSourceObserver(AbstractTrackController abstractTrackController, boolean flag)
    {
        super(flag);
        this.abstractTrackController = abstractTrackController;
    }
}
