package unnamed;

public class NoteEventsListener {
    protected AbstractTrackController abstractTrackController;

    public NoteEventsListener(AbstractTrackController abstractTrackController)
    {
        this.abstractTrackController = abstractTrackController;
    }
}
