package unnamed;

public class NoteHostListener {
    protected AbstractTrackController abstractTrackController;

    public NoteHostListener(AbstractTrackController abstractTrackController)
    {
        this.abstractTrackController = abstractTrackController;
    }
}
