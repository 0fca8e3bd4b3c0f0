package unnamed;

public class NoteSourceObserver {
    protected AbstractTrackController abstractTrackController;

    protected boolean flag;

    public NoteSourceObserver(AbstractTrackController abstractTrackController, boolean flag)
    {
        this.abstractTrackController = abstractTrackController;
        this.flag = flag;
    }
}
