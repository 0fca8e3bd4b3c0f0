package unnamed;

public class ClipTrackTransaction {
    protected AbstractClipTrack abstractClipTrack;

    public ClipTrackTransaction(AbstractClipTrack abstractClipTrack)
    {
        this.abstractClipTrack = abstractClipTrack;
    }

    // AA-TODO void commit()

    // AA-TODO boolean begin(Object value, String text)
}
