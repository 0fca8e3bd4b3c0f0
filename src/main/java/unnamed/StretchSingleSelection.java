package unnamed;

public class StretchSingleSelection {
    protected AudioEvent audioEvent;

    public StretchSingleSelection(AudioEvent audioEvent)
    {
        this.audioEvent = audioEvent;
    }
}
