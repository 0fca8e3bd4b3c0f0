package unnamed;

public class CursorEventsListener implements ActionRef {
    protected AbstractTrackController abstractTrackController;

    public CursorEventsListener(AbstractTrackController abstractTrackController)
    {
        this.abstractTrackController = abstractTrackController;
    }
}
