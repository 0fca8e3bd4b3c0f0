package unnamed;

public class CursorEventsListener {
    protected AbstractTrackController abstractTrackController;

    public CursorEventsListener(AbstractTrackController abstractTrackController)
    {
        this.abstractTrackController = abstractTrackController;
    }
}
