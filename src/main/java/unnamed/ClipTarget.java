package unnamed;

/**
 * What an edit writes into a clip: the clip, and the track that holds it.
 */
public interface ClipTarget extends EditTarget
{
    Clip3 getClip();

    /** Takes the lane the target's automation is written into. */
    void accept(AutomationLaneRef lane);

    /** The track that holds the clip. */
    default ChannelTrack getTrack()
    {
        return getClip().getTrack();
    }
}
