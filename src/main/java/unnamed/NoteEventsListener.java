package unnamed;

public class NoteEventsListener implements ActionRef {
    protected AbstractTrackController abstractTrackController;

    public NoteEventsListener(AbstractTrackController abstractTrackController)
    {
        this.abstractTrackController = abstractTrackController;
    }
}
