package unnamed;

/**
 * Told when the note host of a track controller changes; the controller moves its note lanes
 * over to the host's new resource.
 */
public class NoteHostListener implements EventHandler<EventArgs> {
    protected final AbstractTrackController controller;

    public NoteHostListener(AbstractTrackController controller)
    {
        this.controller = controller;
    }

    @Override
    public void eventOccurred(EventArgs args)
    {
        controller.updateResource();
    }
}
